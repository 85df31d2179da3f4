/*
 * Holds one shared TransitionSpec built from HistoryFunctions.clearAllContent with the flag off.
 */
package app.history2;

import ui.TransitionSpec;

public abstract class ClearAllGuard {
    public static final TransitionSpec guard;

    static {
        guard = new TransitionSpec(HistoryFunctions.clearAllContent, false, -2036138261);
    }
}
