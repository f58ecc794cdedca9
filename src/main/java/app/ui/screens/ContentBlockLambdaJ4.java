/*
 * Stores the arguments of an AccountLinkScreens.EditButton call so that invoke can repeat the call
 * against whatever Composer it is given. The stored values are passed in the same order the
 * constructor received them, and the Composer is inserted before the two int masks. The field
 * declaration order differs from that order, but this does not matter because invoke reads each
 * field by name.
 */
package app.ui.screens;

import runtime.Composer;
import runtime.ComposeHelper;
import ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.account.ui.AccountLinkScreens;
import kotlin.Unit;

public final class ContentBlockLambdaJ4 implements Function2<Object, Object, Object> {

    public final Modifier modifier;
    public final boolean enabled;
    public final int changedBits;
    public final ButtonIcon trailingIcon;
    public final int extraFlags;
    public final long duration;
    public final ButtonIcon leadingIcon;
    public final Function0 onClick;
    public final String contentDescription;
    public final String label;

    public ContentBlockLambdaJ4(Modifier modifier, boolean enabled, Function0 onClick, long duration, ButtonIcon leadingIcon, ButtonIcon trailingIcon, String label, String contentDescription, int changedBits, int extraFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.duration = duration;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.contentDescription = contentDescription;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public Object invoke(Object objComposer, Object objChanged) {
        // A first argument that is not a Composer fails here with ClassCastException. The second
        // argument is never read.
        Composer composer = (Composer) objComposer;
        // Only changedBits is OR-ed with 1 and run through updateChangedFlags, for example 0
        // becomes 1. extraFlags goes in last, unchanged.
        AccountLinkScreens.EditButton(this.modifier, this.enabled, this.onClick, this.duration, this.leadingIcon, this.trailingIcon, this.label, this.contentDescription, composer, ComposeHelper.updateChangedFlags(this.changedBits | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
