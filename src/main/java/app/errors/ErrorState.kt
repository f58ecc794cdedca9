package app.errors

/**
 * androidx.compose.runtime.MutableState under the name CheckoutScreenLambda gives its book-action state (the error
 * that the scan panel shows while it holds one); the runtime's one state class (D0.a0_2) is one.
 */
interface ErrorState : androidx.compose.runtime.MutableState<Any?>
