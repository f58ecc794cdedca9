/*
 * Builds a modified copy of the stored ReaderViewState and passes it to onUpdate, with mode
 * choosing which single value replaces the current one.
 */
package app.reader.ui;

import app.dorbelia.prefs.Optional;
import app.navigation.LoginDestination;
import app.reader.ReaderViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ReaderSettingsUpdater implements Function0 {
    public final int mode;
    public final Function1 onUpdate;
    public final ReaderViewState settings;

    // The last argument of copy marks which parameters keep their current values
    @Override
    public final Object invoke() {
        int mode = this.mode;
        switch (mode) {
            // Mask 4186111 is 0x3FDFFF with only bit 13 clear, so only the fourteenth value, the
            // Optional holding null, replaces the current one.
            case 0: {
                Optional emptyValue = new Optional(null);
                ReaderViewState state = ReaderViewState.copy(this.settings, 0, 0, null, false, 0, null, null, null, null, null, null, null, null, emptyValue, 0.0, null, null, null, null, false, false, 0, 4186111);
                this.onUpdate.invoke(state);
                return Unit.INSTANCE;
            }
            // Mask 4193279 clears only bit 10, so the eleventh value, LoginDestination.None, is
            // applied and every other value is kept.
            case 1: {
                LoginDestination action = LoginDestination.None;
                ReaderViewState state = ReaderViewState.copy(this.settings, 0, 0, null, false, 0, null, null, null, null, null, action, null, null, null, 0.0, null, null, null, null, false, false, 0, 4193279);
                this.onUpdate.invoke(state);
                return Unit.INSTANCE;
            }
            case 2: {
                // Mask 3670015 clears only bit 19, applying the twentieth value, false. Mode 2 and
                // any unlisted mode produce identical copies.
                ReaderViewState state = ReaderViewState.copy(this.settings, 0, 0, null, false, 0, null, null, null, null, null, null, null, null, null, 0.0, null, null, null, null, false, false, 0, 3670015);
                this.onUpdate.invoke(state);
                return Unit.INSTANCE;
            }
            default: {
                ReaderViewState state = ReaderViewState.copy(this.settings, 0, 0, null, false, 0, null, null, null, null, null, null, null, null, null, 0.0, null, null, null, null, false, false, 0, 3670015);
                this.onUpdate.invoke(state);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * onUpdate is called without a null check in every branch, so it must be non-null or invoke
     * throws NullPointerException.
     */
    public ReaderSettingsUpdater(Function1 function1, ReaderViewState readerViewState, int v) {
        this.mode = v;
        this.onUpdate = function1;
        this.settings = readerViewState;
    }
}
