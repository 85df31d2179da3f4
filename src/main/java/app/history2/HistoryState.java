/*
 * Immutable snapshot of the history screen: selected tab, item counts for history and favorites,
 * the search text, whether the clear-all dialog is open, and the Translation awaiting delete
 * confirmation, null when none. New states come from copy, which replaces only the chosen fields
 * of an existing state.
 */
package app.history2;

import app.history.Translation;
import util.Strings;
import app.camera.ui.Checks;

public final class HistoryState {
    public final HistoryTab tab;
    public final int historyItemsCount, favoritesItemsCount;
    public final String query;
    public final boolean clearAllDialog;
    public final Translation deleteDialog;

    public HistoryState(HistoryTab t, int h, int f, String q, boolean c, Translation d) {
        tab = t;
        historyItemsCount = h;
        favoritesItemsCount = f;
        query = q;
        clearAllDialog = c;
        deleteDialog = d;
    }

    // Each set bit in $default keeps the matching field of that instead of the given value.
    public static HistoryState copy(HistoryState that, HistoryTab t, int h, int f, String q, boolean c, Translation d, int $default) {
        // For example, $default 0x3E takes only the new tab and keeps the rest, while 0x2F
        // replaces only clearAllDialog and keeps the other five fields.
        HistoryTab tab = ($default & 0x01) != 0 ? that.tab : t;
        int historyItemsCount = ($default & 0x02) != 0 ? that.historyItemsCount : h;
        int favoritesItemsCount = ($default & 0x04) != 0 ? that.favoritesItemsCount : f;
        String query = ($default & 0x08) != 0 ? that.query : q;
        boolean clearAllDialog = ($default & 0x10) != 0 ? that.clearAllDialog : c;
        Translation deleteDialog = ($default & 0x20) != 0 ? that.deleteDialog : d;
        // The checks run after the kept fields are chosen, so a null tab or query argument is
        // accepted when its bit is set and the field from that is used instead.
        Checks.checkNotNullParameter(tab, "tab");
        Checks.checkNotNullParameter(query, "query");
        return new HistoryState(tab, historyItemsCount, favoritesItemsCount, query, clearAllDialog, deleteDialog);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof HistoryState)) {
            return false;
        } else {
            HistoryState that = (HistoryState)obj;
            // Tabs are compared by identity, not by equals.
            if (this.tab != that.tab) {
                return false;
            } else if (this.historyItemsCount != that.historyItemsCount) {
                return false;
            } else if (this.favoritesItemsCount != that.favoritesItemsCount) {
                return false;
            } else if (!Checks.areEqual(query, that.query)) {
                return false;
            } else if (clearAllDialog != that.clearAllDialog) {
                return false;
            } else {
                return Checks.areEqual(deleteDialog, that.deleteDialog);
            }
        }
    }

    public int hashCode() {
        int result = tab.hashCode();
        result = result * 31 + historyItemsCount;
        result = result * 31 + favoritesItemsCount;
        // Mixes the query into the running hash through Strings.hashStep, then adds 1231 or 1237
        // for the flag, the same values Boolean.hashCode uses, before the last multiply by 31.
        result = (Strings.hashStep(query, result * 31, 31) + (clearAllDialog ? 1231 : 1237)) * 31;
        // A null deleteDialog adds 0, so a state with no pending delete still hashes.
        return result + (deleteDialog == null ? 0 : deleteDialog.hashCode());
    }

    public String toString() {
        return "HistoryState(tab=" + tab + ", historyItemsCount=" + historyItemsCount + ", favoritesItemsCount=" + favoritesItemsCount + ", query=" + query + ", clearAllDialog=" + clearAllDialog + ", deleteDialog=" + deleteDialog + ')';
    }
}
