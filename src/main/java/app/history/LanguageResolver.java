package app.history;

public interface LanguageResolver {
}
