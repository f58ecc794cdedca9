/*
 * Calls the suspend method d on the given B0.h2_2 and waits for it.
 */
package app.ui.screens

suspend fun refreshSuspendLambda(vm: B0.h2_2) {
    vm.d()
}
