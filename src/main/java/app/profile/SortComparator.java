/*
 * A Comparator with two modes chosen by classId. Mode 0 orders Organizations by name through
 * com.bumptech.glide.c.s. Any other value orders Devices by getLastUsed with the arguments
 * swapped, so the order c.s gives is reversed.
 */
package app.profile;

import com.dorbelia.core.models.Device;
import com.dorbelia.core.models.Organization;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int classId;

    public SortComparator(int i) {
        this.classId = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both objects must be of the type the mode expects, or the cast throws
        // ClassCastException.
        switch (this.classId) {
            case 0:
                return com.bumptech.glide.c.s(((Organization) obj).getName(), ((Organization) obj2).getName());
            default:
                // Most recently used device first
                return com.bumptech.glide.c.s(((Device) obj2).getLastUsed(), ((Device) obj).getLastUsed());
        }
    }
}
