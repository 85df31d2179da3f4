package app.history;

public interface HistoryEventSink {
}
