/*
 * Holds one shared ComposableLambda that wraps ContentLambda.ICON_CONTENT, created once when the
 * class initializes.
 */
package app.filters;

import lambdas.ComposableLambda;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda CONTENT_LAMBDA_CONSTANT;
    static {
        ContentLambda iconContent = ContentLambda.ICON_CONTENT;
        CONTENT_LAMBDA_CONSTANT = new ComposableLambda(-1304499604, iconContent, false);
    }
}
