/*
 * Wraps ComposableSingletons.lambda0 in a shared holder; the static block also builds holders for
 * lambda1 and lambda2 but keeps no reference to either.
 */
package app.login;

import lambdas.ComposableLambdaHolder;

public abstract class LoginLambdas {
    public static final ComposableLambdaHolder loginLambda = new ComposableLambdaHolder(-1773679099, ComposableSingletons.lambda0, false);

    static {
        ComposableSingletons lambda1 = ComposableSingletons.lambda1;
        new ComposableLambdaHolder(-2067662273, lambda1, false);
        ComposableSingletons lambda2 = ComposableSingletons.lambda2;
        new ComposableLambdaHolder(-876581486, lambda2, false);
    }
}
