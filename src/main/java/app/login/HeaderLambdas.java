/*
 * Wraps LoginRouteContent.instance in one shared holder, built at class load.
 */
package app.login;

import lambdas.ComposableLambdaHolder;

public abstract class HeaderLambdas {
    public static final ComposableLambdaHolder headerLambda = new ComposableLambdaHolder(-1277256118, LoginRouteContent.instance, false);
}
