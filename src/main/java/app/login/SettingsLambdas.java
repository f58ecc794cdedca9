/*
 * Wraps ComposableSingletons.lambda6, the back icon button body, in a shared holder.
 */
package app.login;

import lambdas.ComposableLambdaHolder;

public abstract class SettingsLambdas {

    public static final ComposableLambdaHolder settingsLambda = new ComposableLambdaHolder(121527206, ComposableSingletons.lambda6, false);
}
