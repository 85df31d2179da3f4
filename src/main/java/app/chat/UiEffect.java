/*
 * UiEvent subtype that groups effects and adds no members.
 */
package app.chat;

public abstract class UiEffect extends UiEvent {
}
