/*
 * Replays one of three composable calls with a Composer, using the stored id, payload and two int
 * words. The two int fields swap roles by branch. Kind 0 adjusts changedFlags and passes flags to
 * ContentBox as a plain argument, while the other kinds adjust flags and pass changedFlags as the
 * last argument.
 */
package app.ui.screens;

import app.ui.BookComposablesKt;
import runtime.ComposeHelper;
import runtime.Composer;

/**
 * kind selects ContentBox for 0, drawActionButton for 1 and StatsCircleIndicator for any other
 * value. payload must then be a Function0, a Function2 or a GroupAction to match.
 */
public final class MultiLambda2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int kind;

    public final int id;

    public final Object payload;

    public final int flags;

    public final int changedFlags;

    /**
     * Always yields kind 1, the drawActionButton variant, with a Function2 payload.
     */
    public MultiLambda2(int id, kotlin.jvm.functions.Function2 payload, int flags, int changedFlags) {
        this.kind = 1;
        this.id = id;
        this.payload = payload;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller chooses kind, and the payload type is not checked until invoke casts it.
     */
    public MultiLambda2(Object payload, int id, int flags, int changedFlags, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.id = id;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // For flags 3 and changedFlags 8, ContentBox gets the id, 3 and
                // updateChangedFlags(9).
                int iUpdateChangedFlags = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
                androidx.datastore.preferences.protobuf.ResultKt.ContentBox(this.id, this.flags, iUpdateChangedFlags, composer, (kotlin.jvm.functions.Function0) this.payload);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Here flags carries the changed bits: flags 8 becomes updateChangedFlags(9), and
                // changedFlags is passed as the defaults word.
                int iUpdateChangedFlags2 = ComposeHelper.updateChangedFlags(this.flags | 1);
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.payload;
                int defaults = this.changedFlags;
                BookComposablesKt.drawActionButton(this.id, content, (D0.o) composer, iUpdateChangedFlags2, defaults);
                return kotlin.Unit.INSTANCE;
            default:
                int iUpdateChangedFlags3 = ComposeHelper.updateChangedFlags(this.flags | 1);
                // The payload must be a GroupAction, and the id follows it in this call.
                BookComposablesKt.StatsCircleIndicator((app.group.GroupAction) this.payload, this.id, composer, iUpdateChangedFlags3, this.changedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
