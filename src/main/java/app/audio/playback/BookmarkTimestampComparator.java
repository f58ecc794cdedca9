/*
 * Orders AudioBookmark objects by passing both getTimestampMs values to com.bumptech.glide.c.s and
 * returning its result.
 */
package app.audio.playback;

import com.dorbelia.core.models.AudioBookmark;

import java.util.Comparator;

public final class BookmarkTimestampComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return com.bumptech.glide.c.s(((AudioBookmark) obj).getTimestampMs(), ((AudioBookmark) obj2).getTimestampMs());
    }
}
