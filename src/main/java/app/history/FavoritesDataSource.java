package app.history;

public interface FavoritesDataSource extends TranslationDataSource {
}
