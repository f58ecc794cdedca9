/*
 * Runs one step on an AudioBookPlayer and then the onDone callback. Mode 0 releases the player and
 * any other mode calls setSleepTimer(-1).
 */
package app.ui.screens;

import app.reader.AudioBookPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearAndCallAction implements Function0<Object> {
    public final int mode;
    public final AudioBookPlayer settings;
    public final Function0 onDone;

    public ClearAndCallAction(AudioBookPlayer audioBookPlayer, Function0 function0, int i) {
        this.mode = i;
        this.settings = audioBookPlayer;
        this.onDone = function0;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.settings.release();
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                // Any mode other than 0 lands here, e.g. 1 or 7. The player call always finishes
                // before onDone runs.
                this.settings.setSleepTimer(-1);
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
