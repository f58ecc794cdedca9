/*
 * Clears the current selection and opens a field editor. Both kinds set selectionState to null,
 * then pass all captured states and callbacks to BitmaskUtils.openFieldEditor, differing only in
 * the field marker. Kind 0 edits Name and any other kind edits Email, the reverse of
 * ProfileFieldFillAction, where kind 0 means Email.
 */
package app.profile;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.runtime.MutableState;
import app.settings.BitmaskUtils;
import com.dorbelia.core.models.BaseProfile;

public final class ProfileFieldSelectAction implements Function0<Object> {
    public final int kind;
    public final MutableState selectionState;
    public final CoroutineScope scope;
    public final MutableState valueState;
    public final MutableState fieldState;
    public final Function2 onSave;
    public final Function1 onChange;
    public final BaseProfile profile;
    public final Function3 onResult;
    public final MutableState loadingState;

    /**
     * After selectionState, the constructor order matches the openFieldEditor arguments, with kind
     * last.
     */
    public ProfileFieldSelectAction(MutableState selectionState, CoroutineScope scope, MutableState valueState, MutableState fieldState, Function2 onSave, Function1 onChange, BaseProfile profile, Function3 onResult, MutableState loadingState, int kind) {
        this.kind = kind;
        this.selectionState = selectionState;
        this.scope = scope;
        this.valueState = valueState;
        this.fieldState = fieldState;
        this.onSave = onSave;
        this.onChange = onChange;
        this.profile = profile;
        this.onResult = onResult;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The selection is cleared before the editor opens, in both branches.
                this.selectionState.setValue(null);
                BookListSpacer bookListSpacer = BookListSpacer.Name;
                BitmaskUtils.openFieldEditor(this.scope, this.valueState, this.fieldState, this.onSave, this.onChange, this.profile, this.onResult, this.loadingState, bookListSpacer);
                return Unit.INSTANCE;
            default:
                this.selectionState.setValue(null);
                BookListSpacer bookListSpacer2 = BookListSpacer.Email;
                BitmaskUtils.openFieldEditor(this.scope, this.valueState, this.fieldState, this.onSave, this.onChange, this.profile, this.onResult, this.loadingState, bookListSpacer2);
                return Unit.INSTANCE;
        }
    }
}
