/*
 * Replays a BitmaskUtils.SpacedContent call with two spacing values, the masks, a long id and a
 * Modifier. invoke keeps the constructor's argument order and inserts the Composer just before the
 * Modifier.
 */
package app.ui.screens;

import ui.Modifier;
import utils.BitmaskUtils;
import runtime.Composer;
import runtime.ComposeHelper;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SpacedContentLambda implements Function2<Object, Object, Object> {

    public final Modifier modifier;
    public final float startSpacing;
    public final float endSpacing;
    public final int changedBits;
    public final int extraFlags;
    public final long id;

    public SpacedContentLambda(float startSpacing, float endSpacing, int changedBits, int extraFlags, long id, Modifier modifier) {
        this.modifier = modifier;
        this.startSpacing = startSpacing;
        this.id = id;
        this.endSpacing = endSpacing;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object objComposer, Object objChanged) {
        Composer composer = (Composer) objComposer;
        // Only changedBits gets its lowest bit set before updateChangedFlags, for example 6
        // becomes 7. extraFlags is passed unchanged.
        BitmaskUtils.SpacedContent(this.startSpacing, this.endSpacing, ComposeHelper.updateChangedFlags(this.changedBits | 1), this.extraFlags, this.id, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
