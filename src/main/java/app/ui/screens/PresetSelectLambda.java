/*
 * Hands one fixed value to a single-argument callback, the value chosen by the kind given at
 * construction, and returns Unit. Kinds 0 and 1 pass LibraryCardStatus values. Kinds 4 to 6 pass
 * SearchRequestType values and kinds 22 to 25 pass ReaderMode values. Most other kinds pass a
 * Boolean. The callback is untyped, so the caller must pick a kind whose value its callback
 * accepts; a mismatch shows up only inside the callback.
 */
package app.ui.screens;

import app.reader.ReaderMode;
import app.signup.LibraryCardStatus;
import com.dorbelia.core.models.SearchRequestType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PresetSelectLambda implements Function0<Object> {
    public final int kind;
    public final Function1 callback;

    public PresetSelectLambda(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.callback;
        // Kinds are matched by number at their call sites; TabListContent, for one, uses 0 and 1.
        // The value tied to each number must therefore stay put. Kinds 3, 7, 11, 12, 15 and 18 to
        // 21 pass FALSE, and kinds 8, 10, 13, 14, 16, 17 and 26 to 28 pass TRUE.
        switch (i) {
            case 0:
                Object obj = LibraryCardStatus.Email;
                function1.invoke(obj);
                return Unit.INSTANCE;
            case 1:
                Object obj2 = LibraryCardStatus.LibraryCard;
                function1.invoke(obj2);
                return Unit.INSTANCE;
            case 2:
                function1.invoke("");
                return Unit.INSTANCE;
            case 3:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                Object obj3 = SearchRequestType.PartOfSeries;
                function1.invoke(obj3);
                return Unit.INSTANCE;
            case 5:
                Object obj4 = SearchRequestType.Author;
                function1.invoke(obj4);
                return Unit.INSTANCE;
            case 6:
                Object obj5 = SearchRequestType.Related;
                function1.invoke(obj5);
                return Unit.INSTANCE;
            case 7:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                // Kind 9 is the only one that passes null, so its callback must accept a null
                // argument.
                function1.invoke((Object) null);
                return Unit.INSTANCE;
            case 10:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                // Kinds 22 and 24 both pass MediaOverlay, and kinds 23 and 25 both pass TTS.
                Object obj6 = ReaderMode.MediaOverlay;
                function1.invoke(obj6);
                return Unit.INSTANCE;
            case 23:
                Object obj7 = ReaderMode.TTS;
                function1.invoke(obj7);
                return Unit.INSTANCE;
            case 24:
                Object obj8 = ReaderMode.MediaOverlay;
                function1.invoke(obj8);
                return Unit.INSTANCE;
            case 25:
                Object obj9 = ReaderMode.TTS;
                function1.invoke(obj9);
                return Unit.INSTANCE;
            case 26:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                function1.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            // Any unlisted kind, such as a negative number or 29 and above, still calls the
            // callback, with FALSE, rather than throwing.
            default:
                function1.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
