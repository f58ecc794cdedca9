package app.evmeria

import com.dorbelia.library.paper_book_reader.EvmeRiaReaderFragment

/**
 * An action of the paper-book reader on its fragment, chosen by [kind]: kind 2, which the reader
 * screen gets as its close action, leaves the reader as EvmeRiaReaderProvider's kind 2 does (the
 * activity is told the reader closed, then Home shows).
 */
class EvmeRiaReaderActionLambda(private val fragment: EvmeRiaReaderFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 2) EvmeRiaReaderProvider(fragment, 2).invoke()
    }
}
