/*
 * Comparator over AutoCompleteSearchBook scores that passes the second book's score to
 * com.bumptech.glide.c.s before the first book's.
 */
package app.search2;

import com.dorbelia.core.models.AutoCompleteSearchBook;

import java.util.Comparator;

// Orders books by descending score.
public final class AutoCompleteScoreComparator implements Comparator
{
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be AutoCompleteSearchBook; anything else throws ClassCastException.
        AutoCompleteSearchBook firstBook = (AutoCompleteSearchBook)first;
        return com.bumptech.glide.c.s(((AutoCompleteSearchBook)second).getScore(), firstBook.getScore());
    }
}
