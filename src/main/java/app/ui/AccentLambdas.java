/*
 * Builds two shared H0.b_2 values once, when the class initializes, from the primary and secondary
 * accent entries of DrawerContentLambdas.
 */
package app.ui;

public abstract class AccentLambdas {
    public static final H0.b_2 primaryLambda;
    public static final H0.b_2 secondaryLambda;

    static {
        primaryLambda = new H0.b_2(DrawerContentLambdas.accentPrimary, false, 1076476344);
        secondaryLambda = new H0.b_2(DrawerContentLambdas.accentSecondary, false, -1551173057);
    }
}
