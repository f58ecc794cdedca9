/*
 * Filters members by whether their uid appears in uids. Mode 0 keeps members whose uid is in uids,
 * and any other mode keeps those whose uid is not. Each call returns a new ArrayList in the
 * members' original order, and duplicates in members are kept.
 */
package app.groups.ui;

import com.dorbelia.core.models.RtdbGroupStatsPerson;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MemberFilterAction implements Function0<Object> {
    public final int mode;
    public final List members;
    public final List uids;

    public MemberFilterAction(List members, List uids, int mode) {
        this.mode = mode;
        this.members = members;
        this.uids = uids;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                List list = this.members;
                ArrayList arrayList = new ArrayList();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // Every element of members must be a RtdbGroupStatsPerson, or this cast throws
                    // a ClassCastException.
                    String uid = ((RtdbGroupStatsPerson) next).getUid();
                    // List.contains scans uids linearly, so the filter costs members times uids
                    // comparisons. Example: members with uids a, b, c and uids = [b] give [b] in
                    // mode 0 and [a, c] otherwise.
                    if (this.uids.contains(uid)) {
                        arrayList.add(next);
                    }
                }
                return arrayList;
            default:
                List list2 = this.members;
                ArrayList arrayList2 = new ArrayList();
                Iterator it2 = list2.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    String uid2 = ((RtdbGroupStatsPerson) next2).getUid();
                    if (!this.uids.contains(uid2)) {
                        arrayList2.add(next2);
                    }
                }
                return arrayList2;
        }
    }
}
