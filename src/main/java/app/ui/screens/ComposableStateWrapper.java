/*
 * Wraps one of three composable calls, each built by its own constructor that fixes caseIndex at
 * 0, 1 or 2. invoke switches on that index and casts the four object slots back to the callee's
 * types. The two int fields do not keep one role across cases: which one becomes the changed mask
 * and which is passed through raw depends on the case.
 */
package app.ui.screens;

import app.barcode.ScannerHandler;
import app.reader.TextToSpeechManager;
import app.reader.ui.ReaderSettingsComposeKt;
import app.ui.components.CommonComponents;
import com.dorbelia.core.models.ReaderSettingsV2;
import app.runtime.Composer;
import app.runtime.ComposeHelper;
import app.runtime.MutableState;
import app.modifier.Modifier;
import app.bitmask.BitmaskUtils;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableStateWrapper implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Object argument0;
    public final Object argument1;
    /**
     * This field is typed as Function so it can hold the Function0 of cases 0 and 1 or the
     * Function1 of the default case, and invoke casts it to match.
     */
    public final Function argument2;
    public final Object argument3;
    public final int changedBits;
    /**
     * In case 0 this is the value ORed with 1 and run through updateChangedFlags, while
     * changedBits goes to HeaderBar as an ordinary int. In cases 1 and 2 the roles swap:
     * changedBits becomes the mask and this value is passed raw as the last argument.
     */
    public final int changedFlags;

    /**
     * Parameter order follows HeaderBar: the first int becomes changedBits, which HeaderBar takes
     * as its third argument, and the trailing int is the source of the mask.
     */
    public ComposableStateWrapper(Modifier modifier, Function0 function0, int i10, String str, String str2, int i11) {
        this.caseIndex = 0;
        this.argument0 = modifier;
        this.argument2 = function0;
        this.changedBits = i10;
        this.argument1 = str;
        this.argument3 = str2;
        this.changedFlags = i11;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.caseIndex;
        Composer composer = (Composer) obj;
        Integer number = (Integer) obj2;
        switch (i10) {
            case 0:
                number.intValue();
                int iUpdateChangedFlags = ComposeHelper.updateChangedFlags(this.changedFlags | 1);
                CommonComponents.HeaderBar((Modifier) this.argument0, (Function0) this.argument2, this.changedBits, (String) this.argument1, (String) this.argument3, composer, iUpdateChangedFlags);
                break;
            case 1:
                number.intValue();
                int iUpdateChangedFlags2 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                Function0 function0 = (Function0) this.argument3;
                int i11 = this.changedFlags;
                // argument1 is cast to Boolean, not boolean, so a null stored by the constructor
                // reaches ScannerEffect as null rather than failing here.
                BitmaskUtils.ScannerEffect((ScannerHandler) this.argument0, (Boolean) this.argument1, (Function0) this.argument2, function0, composer, iUpdateChangedFlags2, i11);
                break;
            default:
                number.intValue();
                int iUpdateChangedFlags3 = ComposeHelper.updateChangedFlags(this.changedBits | 1);
                MutableState mutableState = (MutableState) this.argument3;
                int i12 = this.changedFlags;
                ReaderSettingsComposeKt.settingsPanel((ReaderSettingsV2) this.argument0, (Function1) this.argument2, (TextToSpeechManager) this.argument1, mutableState, composer, iUpdateChangedFlags3, i12);
                break;
        }
        return Unit.INSTANCE;
    }

    public ComposableStateWrapper(ScannerHandler scannerHandler, Boolean bool, Function0 function0, Function0 function02, int i10, int i11) {
        this.caseIndex = 1;
        this.argument0 = scannerHandler;
        this.argument1 = bool;
        this.argument2 = function0;
        this.argument3 = function02;
        this.changedBits = i10;
        this.changedFlags = i11;
    }

    /**
     * Fixes caseIndex to 2 and stores the Function1 in argument2, the TextToSpeechManager in
     * argument1 and the MutableState in argument3, which is where the default branch reads each of
     * them.
     */
    public ComposableStateWrapper(ReaderSettingsV2 readerSettingsV2, Function1 function1, TextToSpeechManager textToSpeechManager, MutableState mutableState, int i10, int i11) {
        this.caseIndex = 2;
        this.argument0 = readerSettingsV2;
        this.argument2 = function1;
        this.argument1 = textToSpeechManager;
        this.argument3 = mutableState;
        this.changedBits = i10;
        this.changedFlags = i11;
    }
}
