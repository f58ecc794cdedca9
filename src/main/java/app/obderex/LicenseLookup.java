/*
 * Answers one question about the licenses stored under a group's id. Kind 0 returns their count as
 * an Integer. Any other kind returns a Boolean telling whether at least one starts on a local date
 * before today. A missing map entry gives 0 or false.
 */
package app.obderex;

import com.dorbelia.core.models.Group;
import com.dorbelia.core.models.License;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.joda.time.DateTime;

public final class LicenseLookup implements Function0 {
    public final int kind;
    public final Map licensesByGroup;
    public final Group group;

    public LicenseLookup(Map map, Group group, int i) {
        this.kind = i;
        this.licensesByGroup = map;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String id = this.group.getId();
                List list = (List) this.licensesByGroup.get(id);
                return Integer.valueOf(list != null ? list.size() : 0);
            default:
                String id2 = this.group.getId();
                Iterable<License> iterable = (List) this.licensesByGroup.get(id2);
                License license = null;
                // A null list skips the loop and leaves license null, giving false.
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            // First license whose start date lies before today
                            if (((License) next).getStart().toLocalDate().compareTo(new DateTime().toLocalDate()) < 0) {
                                license = (License) next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                return Boolean.valueOf(license != null);
        }
    }
}
