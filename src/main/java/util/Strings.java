package util;

// The toString and hashCode steps the app's value classes share.
public final class Strings {
    private Strings() {}

    public static String appendAndClose(StringBuilder builder, String value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndClose(StringBuilder builder, boolean value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndClose(StringBuilder builder, int value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static int hashStep(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
