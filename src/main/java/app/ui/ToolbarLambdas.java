/*
 * Holds one shared H0.b_2, built when the class initializes from ToolbarContentLambdas.toolbar.
 */
package app.ui;

public abstract class ToolbarLambdas {
    public static final H0.b_2 lambda;

    static {
        lambda = new H0.b_2(ToolbarContentLambdas.toolbar, false, -1039556329);
    }
}
