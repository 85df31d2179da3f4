/*
 * Holds one shared TransitionSpec built from HistoryFunctions.deleteContent with the flag off.
 */
package app.history2;

import ui.TransitionSpec;

public abstract class DeleteGuard {
    public static final TransitionSpec guard;

    static {
        guard = new TransitionSpec(HistoryFunctions.deleteContent, false, -455150328);
    }
}
