// Stand-in for the package-private calls of Media3's WebvttCueParser (cue settings list, cue text): public hand-ons to the
// real ones for the renamed names in vtt.*.
package androidx.media3.extractor.text.webvtt;

import android.text.SpannedString;
import androidx.media3.common.text.Cue;
import java.util.List;

public final class WebvttAccess {
    private WebvttAccess() {}

    /** The cue builder that a cue's settings ("line:10% align:start ...") describe. */
    public static Cue.Builder parseCueSettingsList(String settings) {
        return WebvttCueParser.parseCueSettingsList(settings);
    }

    /** A cue's text with its WebVTT markup applied as spans. */
    public static SpannedString parseCueText(@androidx.annotation.Nullable String id, String markup, List<WebvttCssStyle> styles) {
        return WebvttCueParser.parseCueText(id, markup, styles);
    }
}
