package encoding;

/**
 * Exception that gets thrown when encoding fails.
 */
public final class EncodingException extends RuntimeException {
    /** Constructs an EncodingException with the given message. */
    public EncodingException(String message) {
        super(message);
    }

    /**
     * Constructs an EncodingException with the given message and cause.
     */
    public EncodingException(String message, Throwable cause) {
        super(message, cause);
    }
}
