/*
 * Builds a two-argument composable body that shows ComposeScreens.TtsSpeedSelector with the TTS
 * speed read from the settings. A new LibraryUiCallback with tag 15 is built and passed to
 * composer.e0 when composer.h or composer.f returns true for the player, callback or settings, or
 * when composer.K() returns D0.k_2.a. Otherwise the object from composer.K() is reused as the
 * speed callback.
 */
package app.reader.ui;

import app.main.LibraryUiCallback;
import app.reader.TtsPlayer;
import com.dorbelia.ui.ComposeScreens;
import com.dorbelia.core.models.ReaderSettingsV2;

public final class TtsSpeedComposable implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TtsPlayer reader;
    public final kotlin.jvm.functions.Function1 onSpeedChange;
    public final ReaderSettingsV2 settings;

    public TtsSpeedComposable(ReaderSettingsV2 readerSettingsV2, TtsPlayer ttsPlayer, kotlin.jvm.functions.Function1 function1) {
        this.settings = readerSettingsV2;
        this.reader = ttsPlayer;
        this.onSpeedChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        // When the low two bits of the second argument equal 2 and composer.B() returns true, only
        // composer.O() runs and the selector is not shown.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
            return kotlin.Unit.INSTANCE;
        }
        ReaderSettingsV2 readerSettingsV2 = this.settings;
        float ttsSpeed = readerSettingsV2.getTtsSpeed();
        composer.U(115106001);
        TtsPlayer ttsPlayer = this.reader;
        // The non-short-circuit | makes all three checks run on every pass, even after one of them
        // returns true.
        boolean h = composer.h(ttsPlayer) | composer.f(this.onSpeedChange) | composer.h(readerSettingsV2);
        Object objK = composer.K();
        if (h || objK == D0.k_2.a) {
            objK = new LibraryUiCallback(ttsPlayer, this.onSpeedChange, readerSettingsV2, 15);
            composer.e0(objK);
        }
        kotlin.jvm.functions.Function1 onSpeedChanged = (kotlin.jvm.functions.Function1) objK;
        // composer.p(false) follows the cached-callback block that was opened with composer.U,
        // before the selector is drawn.
        composer.p(false);
        ComposeScreens.TtsSpeedSelector(ttsSpeed, onSpeedChanged, 0L, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
