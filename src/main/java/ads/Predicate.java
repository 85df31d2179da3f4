/*
 * Contract for a yes-or-no enabled check, whose DEFAULT refers to AlwaysEnabled.PRIMARY.
 */
package ads;

public interface Predicate {
    boolean isEnabled();
    public static final AlwaysEnabled DEFAULT = AlwaysEnabled.PRIMARY;
}
