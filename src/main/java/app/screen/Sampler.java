/*
 * Predicate that answers true on the first call and on every third call after it: true, false,
 * false, true, false, false, and so on.
 */
package app.screen;

import ads.Predicate;

public final class Sampler implements Predicate {
    public int callCount;

    @Override
    public final boolean isEnabled() {
        int i = this.callCount;
        this.callCount = i + 1;
        if (i != 0) {
            this.callCount = i + 2;
            return (i + 1) % 3 == 0;
        }
        return true;
    }
}
