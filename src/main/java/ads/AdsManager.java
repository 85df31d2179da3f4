package ads;

/** Marker interface. */
public interface AdsManager {}
