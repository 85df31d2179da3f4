package app.chat;

// A one-off effect of the conversation screen.
public abstract class UiEvent {
}
