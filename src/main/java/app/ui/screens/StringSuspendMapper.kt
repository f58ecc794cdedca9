/*
 * Invokes a suspending action on the string and returns its result.
 */
package app.ui.screens

suspend fun stringSuspendMapper(value: String, action: suspend (String) -> Any?): Any? {
    return action(value)
}
