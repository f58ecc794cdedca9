/*
 * Supplies, on each invoke, the stats list stored in statsByUid under the captured person's uid,
 * converted through k0_2.z0. Both mode branches perform the same lookup, so the mode value does
 * not change the result.
 */
package app.groups.ui;

import com.dorbelia.core.models.RtdbGroupStatsPerson;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Map;

public final class GroupMemberStatsAction implements Function0<Object> {
    /**
     * Selects a branch in invoke; 0 and every other value currently run identical code.
     */
    public final int mode;
    public final Map statsByUid;
    public final RtdbGroupStatsPerson person;

    public GroupMemberStatsAction(Map statsByUid, RtdbGroupStatsPerson person, int mode) {
        this.mode = mode;
        this.statsByUid = statsByUid;
        this.person = person;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                RtdbGroupStatsPerson rtdbGroupStatsPerson = this.person;
                // person must be non-null here, or getUid throws a NullPointerException.
                String uid = rtdbGroupStatsPerson.getUid();
                List list = (List) this.statsByUid.get(uid);
                // A missing key and a null value both fall back to kotlin.collections.EmptyList.INSTANCE, so z0 never receives
                // null from the lookup.
                return androidx.datastore.preferences.protobuf.k0_2.z0(list == null ? kotlin.collections.EmptyList.INSTANCE : list);
            default:
                RtdbGroupStatsPerson rtdbGroupStatsPerson2 = this.person;
                String uid2 = rtdbGroupStatsPerson2.getUid();
                List list2 = (List) this.statsByUid.get(uid2);
                return androidx.datastore.preferences.protobuf.k0_2.z0(list2 == null ? kotlin.collections.EmptyList.INSTANCE : list2);
        }
    }
}
