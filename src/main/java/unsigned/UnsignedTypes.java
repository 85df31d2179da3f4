/*
 * Recognises serial descriptors of the unsigned integer types.
 */
package unsigned;

import descriptors.SerialDescriptor;
import serializers.UByteSerializer;
import serializers.UIntSerializer;
import serializers.ULongSerializer;
import serializers.UShortSerializer;

import java.util.Set;

import app.camera.ui.Checks;

public abstract class UnsignedTypes {
    /**
     * The set holds the descriptors of the four unsigned serializers: int, long, byte and short.
     */
    public static final Set unsignedTypes = Checks.setOf(new SerialDescriptor[]{UIntSerializer.descriptor, ULongSerializer.descriptor, UByteSerializer.descriptor, UShortSerializer.descriptor});

    public static final boolean isUnsigned(SerialDescriptor descriptor) {
        Checks.checkNotNullParameter(descriptor, "<this>");
        // A descriptor counts only if it is inline and is one of these four; a non-inline
        // descriptor is rejected before the set is consulted.
        return descriptor.isInline() && unsignedTypes.contains(descriptor);
    }
}
