/*
 * Abstract root of the UI events, with no members; it is separate from TranslateEvent.
 */
package app.screen;

public abstract class UiEvent {
}
