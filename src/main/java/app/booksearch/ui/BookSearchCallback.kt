package app.booksearch.ui

import io.reactivex.rxjava3.functions.Function

/** A failed paper-book checkout: logged, and the failure becomes the result (kind 1). */
class BookSearchCallback(private val viewModel: BookSearchViewModel, private val kind: Int) : Function<Throwable, Any> {
    override fun apply(error: Throwable): Any {
        android.util.Log.w("BookSearchViewModel", "checkout failed: ${error.message}")
        return error
    }
}
