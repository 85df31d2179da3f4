/*
 * Stateless event with a shared INSTANCE. Equality is by type only, and hashCode is a fixed
 * constant.
 */
package app.languages;

public final class DenyLoadModel extends UserEvent {
	public static final DenyLoadModel INSTANCE = new DenyLoadModel();

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof DenyLoadModel;
	}

	@Override
	public int hashCode() {
		return 1801803396;
	}

	@Override
	public String toString() {
		return "DenyLoadModel";
	}
}
