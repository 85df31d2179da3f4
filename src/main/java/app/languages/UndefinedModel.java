/*
 * Status singleton that ModelHandlerContinuation answers with R.string.translation_failed.
 * toString gives "Undefined", and any instance equals INSTANCE.
 */
package app.languages;

public final class UndefinedModel extends StatusModel {
    public static final UndefinedModel INSTANCE = new UndefinedModel();

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof UndefinedModel;
    }

    @Override
    public int hashCode() {
        return -1630835476;
    }

    @Override
    public String toString() {
        return "Undefined";
    }
}
