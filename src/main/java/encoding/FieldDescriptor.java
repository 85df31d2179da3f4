package encoding;

import core.NamedBuilder;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Describes a field by its name and its annotation properties.
 */
public final class FieldDescriptor {

    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /** Creates a builder instance for FieldDescriptor object. */
    public static NamedBuilder newBuilder(String name) {
        int value = 1;
        return new NamedBuilder(name, value);
    }

    /** Constructs a FieldDescriptor with a given name, and empty properties. */
    public static FieldDescriptor ofName(String name) {
        Map<Class<?>, Object> emptyMap = Collections.emptyMap();
        return new FieldDescriptor(name, emptyMap);
    }

    /** Retrieves a property of the field, null if it does not exist. */
    @SuppressWarnings("unchecked")
    public final <T extends Annotation> T getAnnotation(Class<T> type) {
        return (T) this.properties.get(type);
    }

    /** Compares this object to the specified object. The result is true if and only if the argument is not null,
     * is a FieldDescriptor object, and has the same name and properties.
     *
     * @param object The object to compare this FieldDescriptor against.
     * @return True if the given object represents a FieldDescriptor equivalent to this object, false otherwise. */
    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;
        else if (!(object instanceof FieldDescriptor))
            return false;
        FieldDescriptor other = (FieldDescriptor) object;
        String name = other.name;
        if (!this.name.equals(name) || !this.properties.equals(other.properties))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode() * 31;
        return this.properties.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        String name = this.name;
        Collection<Object> values = this.properties.values();
        return "FieldDescriptor{name=" + name + ", properties=" + values + "}";
    }
}
