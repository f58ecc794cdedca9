/*
 * Replays a UiHelpers.EmptyStateMessage call with two ints and a Modifier, given the Composer
 * passed to invoke.
 */
package app.ui.screens;

import app.ui2.UiHelpers;
import runtime.Composer;
import runtime.ComposeHelper;
import ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RestartableContentLambda implements Function2<Object, Object, Object> {

    public final int changedBits;
    public final Modifier contentBlock;
    public final int contentKind;
    public final int blockIndex;
    public final int flags;

    public RestartableContentLambda(int contentKind, int blockIndex, Modifier contentBlock, int flags, int changedBits) {
        this.contentKind = contentKind;
        this.blockIndex = blockIndex;
        this.contentBlock = contentBlock;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object objComposer, Object objChanged) {
        Composer composer = (Composer) objComposer;
        // The field named flags, not changedBits, gets its lowest bit set and fills the mask slot:
        // flags 0 becomes 1. changedBits is passed last, unchanged.
        UiHelpers.EmptyStateMessage(this.contentKind, this.blockIndex, this.contentBlock, composer, ComposeHelper.updateChangedFlags(this.flags | 1), this.changedBits);
        return Unit.INSTANCE;
    }
}
