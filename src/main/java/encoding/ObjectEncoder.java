package encoding;

import java.io.IOException;

/**
 * Interface for an encoder capable of encoding an object.
 */
public interface ObjectEncoder {

    /**
     * Encodes an object into the given context.
     *
     * @param object  Object to be encoded.
     * @param context Context in which the object is to be encoded.
     * @throws IOException When encoding the object fails.
     */
    void encode(Object object, Object context) throws IOException;
}
