/*
 * Holds one shared TransitionSpec constant, defaultState, built once at class load.
 */
package app.screen;

import compose.TransitionSpec;

public abstract class ToolbarStates {
    public static final TransitionSpec defaultState = new TransitionSpec(IconContentLambda.ICON_CONTENT, false, 1273349425);
}
