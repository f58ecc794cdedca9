/*
 * Forwards its single argument to one AudioBookPlayer setter chosen by kind. Kinds 0 and 3 unbox a
 * Float for setPlaybackSpeed, 1 a Long for seekTo, and 2 or any other kind an Integer for
 * setSleepTimer. The boxed type must match the kind or the cast throws, and a null argument throws
 * on unboxing.
 */
package app.ui.screens;

import app.reader.AudioBookPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingSetterLambda implements Function1<Object, Object> {
    public final AudioBookPlayer settings;
    public final int kind;

    public SettingSetterLambda(AudioBookPlayer audioBookPlayer, int i) {
        this.kind = i;
        this.settings = audioBookPlayer;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                float floatValue = (Float) obj;
                this.settings.setPlaybackSpeed(floatValue);
                return Unit.INSTANCE;
            case 1:
                long longValue = (Long) obj;
                this.settings.seekTo(longValue);
                return Unit.INSTANCE;
            case 2:
                int intValue2 = (Integer) obj;
                this.settings.setSleepTimer(intValue2);
                return Unit.INSTANCE;
            case 3:
                float floatValue2 = (Float) obj;
                this.settings.setPlaybackSpeed(floatValue2);
                return Unit.INSTANCE;
            default:
                int intValue = (Integer) obj;
                AudioBookPlayer audioBookPlayer = this.settings;
                // Only this branch checks for a missing player; the other kinds dereference
                // settings directly and throw NullPointerException when it is null.
                if (audioBookPlayer != null) {
                    audioBookPlayer.setSleepTimer(intValue);
                }
                return Unit.INSTANCE;
        }
    }
}
