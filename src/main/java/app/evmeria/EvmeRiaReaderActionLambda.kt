package app.evmeria

import com.dorbelia.library.paper_book_reader.EvmeRiaReaderFragment

/**
 * An action of the paper-book reader on its fragment, chosen by [kind]: kind 2, which the reader
 * screen gets as its close action, leaves the reader the way the back button does (the activity
 * hands the press to the fragment's back handler).
 */
class EvmeRiaReaderActionLambda(private val fragment: EvmeRiaReaderFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) {
            @Suppress("DEPRECATION")
            fragment.requireActivity().onBackPressed()
        }
    }
}
