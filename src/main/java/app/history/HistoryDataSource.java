package app.history;

public interface HistoryDataSource extends TranslationDataSource {
}
