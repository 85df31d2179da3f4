package app.upload;

// The file screen's one-off effects: navigation and the recognition failures' messages.
public abstract class UploadEvent {
}
