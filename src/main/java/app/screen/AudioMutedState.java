/*
 * Singleton event signalling that audio is muted: any AudioMutedState equals any other, hashCode
 * is a fixed constant and toString returns AudioMuted.
 */
package app.screen;

public final class AudioMutedState extends DefinedEvent {
    /**
     * Shared instance; because equals accepts any instance of the type, comparing against it works
     * even for other copies.
     */
    public static final AudioMutedState instance = new AudioMutedState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof AudioMutedState)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -206179981;
    }

    @Override
    public final String toString() {
        return "AudioMuted";
    }
}
