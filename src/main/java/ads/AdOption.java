package ads;

/** How an ad is asked for. */
public enum AdOption {
    DEFAULT
}
