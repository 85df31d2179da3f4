/*
 * Holds one shared TransitionSpec constant, swapState, built once at class load.
 */
package app.screen;

import compose.TransitionSpec;

public abstract class SpeakerState {
    public static final TransitionSpec swapState = new TransitionSpec(IconContentLambda.ERROR_CONTENT, false, -1555479220);
}
