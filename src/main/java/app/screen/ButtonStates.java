/*
 * Holds four shared TransitionSpec constants, each built once when the class loads from a content
 * lambda, a false flag and a fixed integer.
 */
package app.screen;

import compose.TransitionSpec;

public abstract class ButtonStates {
    public static final TransitionSpec fullscreenState = new TransitionSpec(IconContentLambda.SPACER_CONTENT, false, 891793679);
    public static final TransitionSpec pasteState = new TransitionSpec(EmptyScopeLambda.SCOPE_CONTENT, false, 860220631);
    public static final TransitionSpec shareState = new TransitionSpec(EmptyScopeLambda.SCOPE_CONTENT_ALT, false, -1332392880);
    public static final TransitionSpec translateState = new TransitionSpec(EmptyScopeLambda.SCOPE_CONTENT_DEFAULT, false, 625485175);
}
