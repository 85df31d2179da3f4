/*
 * Base type for this package's actions; it declares no members.
 */
package app.chat;

public abstract class UiAction {
}
