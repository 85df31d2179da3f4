/*
 * Holds one shared H0.b_2, built when the class initializes from DrawerContentLambdas.lightTheme.
 */
package app.ui;

public abstract class LightThemeLambdas {
    public static final H0.b_2 lambda;

    static {
        lambda = new H0.b_2(DrawerContentLambdas.lightTheme, false, 477723298);
    }
}
