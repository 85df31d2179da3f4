/*
 * An empty base type for the events that EventHandlerLambda dispatches by type.
 */
package app.ui;

public abstract class ViewEvent {
}
