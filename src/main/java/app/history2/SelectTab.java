/*
 * History action naming the tab to switch to; two SelectTab actions are equal only when they hold
 * the identical tab object, and the hash is that tab's own.
 */
package app.history2;

import app.camera.ui.Checks;

public final class SelectTab extends HistoryAction {
    public final HistoryTab tab;

    public SelectTab(HistoryTab tab) {
        super();
        // Null is refused here, so hashCode never meets a null tab.
        Checks.checkNotNullParameter(tab, "tab");
        this.tab = tab;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SelectTab)) {
            return false;
        } else {
            SelectTab that = (SelectTab)o;
            return tab == that.tab;
        }
    }


    public int hashCode() {
        return tab.hashCode();
    }

    public String toString() {
        return "SelectTab(tab=" + tab + ')';
    }
}
