/*
 * Abstract UiEvent subtype with no members; Undefined extends it.
 */
package app.screen;

public abstract class DefinedEvent extends UiEvent {
}
