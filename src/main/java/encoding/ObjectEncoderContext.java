package encoding;

import java.io.IOException;

/**
 * Context to enable an object to encode itself.
 */
public interface ObjectEncoderContext {
    /**
     * Adds an encoded value to the field.
     *
     * @param field The field the value is associated with.
     * @param value The value to encode.
     */
    ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException;

    /**
     * Adds an encoded value to the field.
     *
     * @param field The field the value is associated with.
     * @param value The value to encode.
     */
    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;

    /**
     * Adds an encoded value to the field.
     *
     * @param field The field the value is associated with.
     * @param value The value to encode.
     */
    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    /**
     * Adds an encoded value to the field.
     *
     * @param field The field the value is associated with.
     * @param value The value to encode.
     */
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    /**
     * Adds an encoded value to the field.
     *
     * @param field The field the value is associated with.
     * @param value The value to encode.
     */
    ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException;
}
