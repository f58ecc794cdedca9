/*
 * Models one table-of-contents entry as a tree node: a title, an optional resource, a fragment id
 * and a list of nested entries. Equality and hash codes use only title and fragmentID, so entries
 * with different resources or children still compare equal. writeToParcel writes the title, a
 * resource presence flag with the resource, fragmentID, then the child count and each child.
 * Creator reads these back in the same order, so the two must change together.
 */
package com.dorbelia.library.models.ePubCore;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class EPubTocReference implements Parcelable {
    private final String title;
    private final EPubResource resource;
    private final String fragmentID;
    private final List<EPubTocReference> children;

    public EPubTocReference(String title, EPubResource resource, String fragmentID, List<EPubTocReference> children) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(fragmentID, "fragmentID");
        Intrinsics.checkNotNullParameter(children, "children");
        this.title = title;
        this.resource = resource;
        this.fragmentID = fragmentID;
        this.children = children;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof EPubTocReference)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.title, ((EPubTocReference) other).title)
                    && Intrinsics.areEqual(this.fragmentID, ((EPubTocReference) other).fragmentID);
        }
    }

    @Override
    public int hashCode() {
        // title is never null here because the constructor rejects null. For title "A" (65) and
        // fragmentID "B" (66) the result is 65 * 31 + 66 = 2081.
        int result = this.title != null ? this.title.hashCode() : 0;
        return result * 31 + (this.fragmentID != null ? this.fragmentID.hashCode() : 0);
    }

    public final List<EPubTocReference> getChildren() {
        return this.children;
    }

    public final String getFragmentID() {
        return this.fragmentID;
    }

    public final EPubResource getResource() {
        return this.resource;
    }

    public final String getTitle() {
        return this.title;
    }

    // Substitutes the default for each argument whose bit is set in mask.
    /** Without children yet: the parser adds the nested entries after. */
    public EPubTocReference(String title, EPubResource resource, String fragmentID) {
        // Each call gets its own ArrayList, so entries built this way never share a children list.
        this(title, resource, fragmentID, new ArrayList());
    }

    public EPubTocReference(String title, EPubResource resource, String fragmentID, List list, int mask, DefaultConstructorMarker marker) {
        // Only bit 8, the fourth argument, is read. When it is set, children becomes a new empty
        // ArrayList and list is ignored. The other three arguments are always used as given.
        this(title, resource, fragmentID, (mask & 8) != 0 ? new ArrayList() : list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.title);
        EPubResource ePubResource = this.resource;
        if (ePubResource != null) {
            // The 1 or 0 marker tells createFromParcel whether resource data follows, because a
            // null resource writes nothing else.
            parcel.writeInt(1);
            ePubResource.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.fragmentID);
        Collection collection = this.children;
        // The size goes first so the reader knows how many children to read. Each child writes
        // itself with this same method, so nesting depth equals recursion depth.
        parcel.writeInt(collection.size());
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            ((EPubTocReference) it.next()).writeToParcel(parcel, 0);
        }
    }

    public static final Parcelable.Creator<EPubTocReference> CREATOR = new Creator();

    public final static class Creator implements Parcelable.Creator<EPubTocReference> {
        @Override
        public final EPubTocReference createFromParcel(Parcel in) {
            int index = 0;
            Intrinsics.checkNotNullParameter(in, "in");
            String title = in.readString();
            EPubResource resource = in.readInt() != 0 ? EPubResource.CREATOR.createFromParcel(in) : null;
            String fragmentID = in.readString();
            int size = in.readInt();
            List children = new ArrayList(size);
            // With size 0 no child is read. With size 2 the loop reads two children, each
            // recursively with its own nested list.
            while (index != size) {
                index++;
                children.add(EPubTocReference.CREATOR.createFromParcel(in));
            }
            // If the parcel yields null for title or fragmentID, the constructor's null checks
            // throw here.
            return new EPubTocReference(title, resource, fragmentID, children);
        }

        @Override
        public final EPubTocReference[] newArray(int size) {
            return new EPubTocReference[size];
        }
    }
}
