package app.main

/** The stdlib's Result facade (kotlin.ResultKt) under the name the app.main frames call it by. */
internal object ResultKt {
    fun throwOnFailure(result: Result<Any?>) = result.throwOnFailure()
}
