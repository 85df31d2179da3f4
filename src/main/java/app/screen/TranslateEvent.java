/*
 * Abstract root of the translate events, with no members; it does not extend UiEvent.
 */
package app.screen;

public abstract class TranslateEvent {
}
