package app.history;

public interface RemoteTranslationDataSource extends TranslationDataSource {
}
