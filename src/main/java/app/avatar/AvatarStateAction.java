/*
 * A no-argument action whose three untyped slots mean different things for each kind. Kind 0
 * resets a selection to index 0 and hands a scroll job to Gc.F_2.A. Kind 1 passes a group to one
 * of two callbacks. Other kinds either set a state to TRUE or hand a refresh job to Gc.F_2.A.
 */
package app.avatar;

import app.community.RefreshCoroutine;

import B0.h2_2;

import D0.a0_2;

import com.dorbelia.core.models.FavoriteGroup;
import com.dorbelia.core.models.Group;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AvatarStateAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    public AvatarStateAction(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                a0_2 state = (a0_2) this.second;
                // Skips when the selection is already 0 or flag is false; here first is the scope,
                // second is the state and third is the p0.v_2 given to the job.
                if (AvatarCustomizer.currentIndex(state) != 0 && this.flag) {
                    state.setValue(0);
                    ScrollToItemCoroutine scrollJob = new ScrollToItemCoroutine((p0.v_2) this.third, state, null);
                    Gc.F_2.A((Lc.e_2) this.first, null, 0, scrollJob, 3);
                }
                return Unit.INSTANCE;

            case 1:
                boolean flag = this.flag;
                Group group = (Group) this.second;
                Object id;
                Object target;
                // With flag true, first receives only the group id; otherwise third receives a
                // FavoriteGroup that carries the id twice plus the origin.
                if (flag) {
                    id = group.getId();
                    target = first;
                } else {
                    id = new FavoriteGroup(group.getId(), group.getId(), group.getOrigin());
                    target = third;
                }
                ((Function1) target).invoke(id);
                return Unit.INSTANCE;

            default:
                // Here second is an a0_2 state and third is an h2_2; with flag true, the state is
                // set to TRUE and no job is scheduled.
                if (this.flag) {
                    Boolean trueValue = Boolean.TRUE;
                    ((a0_2) this.second).setValue(trueValue);
                } else {
                    RefreshCoroutine refresh = new RefreshCoroutine((h2_2) this.third, null);
                    Gc.F_2.A((Lc.e_2) this.first, null, 0, refresh, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
