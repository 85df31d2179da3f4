/*
 * Holds one shared H0.b_2, built when the class initializes from DrawerContentLambdas.darkTheme.
 */
package app.ui;

public abstract class DarkThemeLambdas {
    public static final H0.b_2 lambda;

    static {
        lambda = new H0.b_2(DrawerContentLambdas.darkTheme, false, 894243912);
    }
}
