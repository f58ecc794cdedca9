// Stand-in for androidx.compose.runtime.internal.ComposableLambda: gathers every name the code gives that type.
package L0

interface ComposableLambdaNames : androidx.compose.runtime.internal.ComposableLambda,
    lambdas.ComposableLambda, lambdas.ComposableLambdaHolder, composable.ComposableLambda, 
    composables.ComposableLambda, compose.ComposableLambda, app.composition.ComposableLambda, 
    app.lambdas.ComposableLambda, lambda.ComposableLambda
