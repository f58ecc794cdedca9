/*
 * Captures the arguments of one of five UI calls and replays that call when invoked as a Function2
 * with a D0.o and an Integer. Each of the five constructors fixes its own variant, 0 to 4, and
 * spreads its arguments over the shared slots state, detail, handler and extra, so those slots
 * have different types in each variant. The matching branch of invoke casts them back in the same
 * positions. onClick is a Function0 in every variant, and changed is always sent with bit 0 set
 * through D0.d_2.c0.
 */
package app.ui.screens;

import app.reader.TextToSpeechManager;
import app.ui.BookComposablesKt;
import app.ui.compose.UiHelpersKt;
import app.reader.ui.ReaderSettingsComposeKt;
import app.ui.screens2.ScreenHelpers;
import com.dorbelia.core.models.Avatar;
import com.dorbelia.core.models.BaseProfile;
import com.dorbelia.core.models.Organization;
import com.dorbelia.core.models.ReaderSettingsV2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiActionLambda2 implements Function2 {
    public final int variant;
    public final Object state;
    public final Object detail;
    public final Object handler;
    public final Function0 onClick;
    public final Object extra;
    public final boolean enabled;
    public final boolean visible;
    public final int changed;

    /**
     * Variant 4, for MyListSection: the three Function1 arguments go to detail, handler and extra
     * in order, and are passed back in that order ahead of onClick.
     */
    public MultiActionLambda2(List list, Function1 function1, Function1 function12, Function1 function13, Function0 function0, boolean z, boolean z2, int i) {
        this.variant = 4;
        this.state = list;
        this.detail = function1;
        this.handler = function12;
        this.extra = function13;
        this.onClick = function0;
        this.enabled = z;
        this.visible = z2;
        this.changed = i;
    }

    /**
     * Variant 0, for drawHeader: the second Function0 is kept in extra and passed after onClick.
     */
    public MultiActionLambda2(String str, Avatar avatar, BaseProfile baseProfile, boolean z, boolean z2, Function0 function0, Function0 function02, int i) {
        this.variant = 0;
        this.state = str;
        this.detail = avatar;
        this.handler = baseProfile;
        this.enabled = z;
        this.visible = z2;
        this.onClick = function0;
        this.extra = function02;
        this.changed = i;
    }

    /**
     * Variant 1, for OrganizationSearchBar: the callback is the second argument of that call, so
     * onClick sits between the two Strings.
     */
    public MultiActionLambda2(String str, Function0 function0, String str2, Function1 function1, Function1 function12, boolean z, boolean z2, int i) {
        this.variant = 1;
        this.state = str;
        this.onClick = function0;
        this.detail = str2;
        this.handler = function1;
        this.extra = function12;
        this.enabled = z;
        this.visible = z2;
        this.changed = i;
    }

    /**
     * Variant 2, for languageDialog: enabled and visible fill the fourth and seventh positions of
     * that call, with the TextToSpeechManager and the List between them.
     */
    public MultiActionLambda2(ReaderSettingsV2 readerSettingsV2, Function0 function0, Function1 function1, boolean z, TextToSpeechManager textToSpeechManager, List list, boolean z2, int i) {
        this.variant = 2;
        this.state = readerSettingsV2;
        this.onClick = function0;
        this.detail = function1;
        this.enabled = z;
        this.handler = textToSpeechManager;
        this.extra = list;
        this.visible = z2;
        this.changed = i;
    }

    /**
     * Variant 3, for showOrganizationSheet: the leading int is changed. The list goes into state
     * and the organization into detail, because the sheet call takes the list first.
     */
    public MultiActionLambda2(int i, Organization organization, List list, Function0 function0, Function0 function02, Function1 function1, boolean z, boolean z2) {
        this.variant = 3;
        this.state = list;
        this.detail = organization;
        this.handler = function1;
        this.onClick = function0;
        this.extra = function02;
        this.enabled = z;
        this.visible = z2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // No constructor sets a value outside 0 to 4, so the default branch serves only variant 4.
        switch (this.variant) {
            case 0:
                D0.o composer = (D0.o) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = D0.d_2.c0(this.changed | 1);
                ProfileScreenKt.drawHeader((String) this.state, (Avatar) this.detail, (BaseProfile) this.handler, this.enabled, this.visible, this.onClick, (Function0) this.extra, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                D0.o composer2 = (D0.o) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = D0.d_2.c0(this.changed | 1);
                ScreenHelpers.OrganizationSearchBar((String) this.state, this.onClick, (String) this.detail, (Function1) this.handler, (Function1) this.extra, this.enabled, this.visible, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                D0.o composer3 = (D0.o) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = D0.d_2.c0(this.changed | 1);
                ReaderSettingsComposeKt.languageDialog((ReaderSettingsV2) this.state, this.onClick, (Function1) this.detail, this.enabled, (TextToSpeechManager) this.handler, (List) this.extra, this.visible, composer3, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                D0.o composer4 = (D0.o) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags4 = D0.d_2.c0(this.changed | 1);
                // Here handler is a Function1 placed before onClick, and extra is the second
                // Function0.
                BookComposablesKt.showOrganizationSheet((List) this.state, (Organization) this.detail, (Function1) this.handler, this.onClick, (Function0) this.extra, this.enabled, this.visible, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            default:
                D0.o composer5 = (D0.o) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags5 = D0.d_2.c0(this.changed | 1);
                UiHelpersKt.MyListSection((List) this.state, (Function1) this.detail, (Function1) this.handler, (Function1) this.extra, this.onClick, this.enabled, this.visible, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
