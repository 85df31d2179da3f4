/*
 * Base type extended by QueryInput, SelectLanguage and the confirm and deny events.
 */
package app.languages;

public abstract class UserEvent {}
