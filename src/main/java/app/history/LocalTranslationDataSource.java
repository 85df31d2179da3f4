package app.history;

public interface LocalTranslationDataSource extends TranslationDataSource {
}
