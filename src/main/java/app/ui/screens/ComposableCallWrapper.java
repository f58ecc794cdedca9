/*
 * Captures the arguments of one ClipModifiers.ClipContent call so it can be rerun later with a new
 * Composer. invoke casts the first argument to Composer, unboxes the second only to discard it,
 * and returns Unit.
 */
package app.ui.screens;

import app.runtime.Composer;
import app.runtime.ComposeHelper;
import app.modifier.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.clip.ClipModifiers;

public final class ComposableCallWrapper implements Function2<Object, Object, Object> {

    public final Modifier tag;
    public final Function0 tagSelections;
    public final boolean tagsOwnMinWidth;
    public final boolean geometryReady;
    public final int paddingRight;
    public final int invalidationVersion;

    public ComposableCallWrapper(Modifier modifier, Function0 function0, boolean z10, boolean z11, int i10, int i11) {
        this.tag = modifier;
        this.tagSelections = function0;
        this.tagsOwnMinWidth = z10;
        this.geometryReady = z11;
        this.paddingRight = i10;
        this.invalidationVersion = i11;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // paddingRight serves only as the changed mask here: it is ORed with 1 and run through
        // updateChangedFlags. invalidationVersion goes through untouched as the final argument.
        int iUpdateChangedFlags = ComposeHelper.updateChangedFlags(this.paddingRight | 1);
        boolean z10 = this.geometryReady;
        ClipModifiers.ClipContent(this.tag, (Function0) this.tagSelections, this.tagsOwnMinWidth, z10, composer, iUpdateChangedFlags, this.invalidationVersion);
        return Unit.INSTANCE;
    }
}
