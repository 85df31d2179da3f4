/*
 * An empty base type shared by UI events such as ColorSchemeChanged and AutoplaySwitched.
 */
package app.ui;

public abstract class UiEvent {
}
