/*
 * Singleton UI event signalling a copy: any CopiedState equals any other, with a fixed hash code
 * and the string Copied.
 */
package app.screen;

public final class CopiedState extends UiEvent {
    /**
     * Shared instance; equality by type means callers need not hold this exact object.
     */
    public static final CopiedState instance = new CopiedState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopiedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2031169340;
    }

    @Override
    public final String toString() {
        return "Copied";
    }
}
