/*
 * Memberless base for this package's fieldless view event types.
 */
package app.upload;

public abstract class ViewEvent {
}
