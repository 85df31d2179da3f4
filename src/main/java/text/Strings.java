package text;

// The toString and hashCode steps of the value classes.
public final class Strings {
    private Strings() {}

    public static String appendAndBuild(StringBuilder builder, String value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static int addHash(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
