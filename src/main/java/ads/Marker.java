package ads;

/** Marker interface. */
public interface Marker {}
