/*
 * Builds four shared composable lambda holders at class load, over ComposableSingletons lambda3,
 * lambda4 and lambda5 and over ProfileBarContent.instance; lambda3's body draws nothing.
 */
package app.login;

import lambdas.ComposableLambdaHolder;

public abstract class ProfileLambdas {

    public static final ComposableLambdaHolder emptyContent = new ComposableLambdaHolder(1713649107, ComposableSingletons.lambda3, false);

    public static final ComposableLambdaHolder barContent = new ComposableLambdaHolder(1220525300, ProfileBarContent.instance, false);

    public static final ComposableLambdaHolder signInTitle = new ComposableLambdaHolder(182081008, ComposableSingletons.lambda4, false);

    public static final ComposableLambdaHolder signOutTitle = new ComposableLambdaHolder(-1760097457, ComposableSingletons.lambda5, false);
}
