package ads;

/** A {@link Predicate} that always returns true. */
public final class AlwaysEnabled implements Predicate {
    public static final AlwaysEnabled PRIMARY = new AlwaysEnabled();
    public static final AlwaysEnabled SECONDARY = new AlwaysEnabled();
    @Override
    public boolean isEnabled() {
        return true;
    }
}
