/*
 * Builds two static H0.b_2 values once at class load, one from the primary IconPainter and one
 * from the secondary.
 */
package app.upload;

public abstract class AnimationSpecs {
    public static final H0.b_2 fadeIn;
    public static final H0.b_2 fadeOut;

    static {
        IconPainter iconPainter = IconPainter.primary;
        fadeIn = new H0.b_2(iconPainter, false, 1863448218);
        IconPainter secondaryPainter = IconPainter.secondary;
        fadeOut = new H0.b_2(secondaryPainter, false, 2139038659);
    }
}
