/*
 * Runs when a Book arrives for the ElriDex screen. It stores the book on the fragment, binds it,
 * refreshes the reading time, and picks icons for the two action buttons from the book type. It
 * then subscribes MaterialStatusHandler to the per-card status stream, enables sharing and asks
 * for an audio sample. MaterialStatusHandler and ShareLinkHandler read fragment.book later, so it
 * must be stored first. Every requireView call throws if the fragment's view is gone, so this must
 * run while the view exists.
 */
package com.dorbelia.library.elriDex

import android.widget.Button
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookType
import com.dorbelia.library.R
import shared.common.app.ViewIds
import com.dorbelia.core.ui.Dimens as DimenUtil

class BookLoadedHandler(val fragment: ElriDexFragment): (Book) -> Unit {


    override fun invoke(book: Book) {
        onBookLoaded(book)
    }

    fun onBookLoaded(book: Book) {
        fragment.book = book
        fragment.bindBook(book)
        fragment.updateReadingTime()

        // Audiobooks get a headphones icon on both buttons, everything else a book icon
        when (book.type) {
            // Both buttons get the headphones drawable on their start side and 32 dp of horizontal
            // padding.
            BookType.Audiobook -> {
                fragment.requireView().findViewById<Button>(ViewIds.elriDexFirstButton)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        fragment.getDrawable(R.drawable.ic_headphones_button),
                        null, null, null)
                fragment.requireView().findViewById<Button>(ViewIds.elriDexFirstButton)
                    .setPadding(DimenUtil.dpToPx(32), 0, DimenUtil.dpToPx(32), 0)
                fragment.requireView().findViewById<Button>(ViewIds.elriDexSecondButton)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        fragment.getDrawable(R.drawable.ic_headphones_button),
                        null, null, null)
                fragment.requireView().findViewById<Button>(ViewIds.elriDexSecondButton)
                    .setPadding(DimenUtil.dpToPx(32), 0, DimenUtil.dpToPx(32), 0)
            }
            else -> {
                fragment.requireView().findViewById<Button>(ViewIds.elriDexFirstButton)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        fragment.getDrawable(R.drawable.ic_book_button),
                        null, null, null)
                fragment.requireView().findViewById<Button>(ViewIds.elriDexFirstButton)
                    .setPadding(DimenUtil.dpToPx(32), 0, DimenUtil.dpToPx(32), 0)
                fragment.requireView().findViewById<Button>(ViewIds.elriDexSecondButton)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        fragment.getDrawable(R.drawable.ic_book_button),
                        null, null, null)
                fragment.requireView().findViewById<Button>(ViewIds.elriDexSecondButton)
                    .setPadding(DimenUtil.dpToPx(32), 0, DimenUtil.dpToPx(32), 0)
            }
        }

        // Passes this handler so MaterialStatusHandler can reach the fragment through it.
        fragment.subscribeObservable(fragment.vm.outputs.statusByCardObservable,
                             onNext = MaterialStatusHandler(this))
        // Sharing stays disabled until a book has loaded; ShareButtonClickHandler disables it
        // again while a link is fetched.
        val shareBtn = fragment.requireView().findViewById<Button>(ViewIds.elriDexShareBtn)
        shareBtn.isEnabled = true
        fragment.getAudioSample(book)
    }


}
