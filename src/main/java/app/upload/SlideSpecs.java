/*
 * Builds one static H0.b_2 at class load from PrimaryButtonContent.INSTANCE.
 */
package app.upload;

public abstract class SlideSpecs {
    public static final H0.b_2 slide;

    static {
        PrimaryButtonContent primaryButtonContent = PrimaryButtonContent.INSTANCE;
        slide = new H0.b_2(primaryButtonContent, false, 1807252466);
    }
}
