/*
 * Describes a media type by its name, default extension and list of extensions, and carries it
 * across a Parcel. Equality and hash codes use only name and defaultExtension, so types that
 * differ only in their extensions list compare equal. writeToParcel writes name, defaultExtension,
 * then the list, and Creator reads the three back in that order.
 */
package com.dorbelia.library.models.ePubCore;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MediaType implements Parcelable {
    private final String name;
    private final String defaultExtension;
    private final List<String> extensions;

    public MediaType(String name, String defaultExtension, List<String> extensions) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(defaultExtension, "defaultExtension");
        Intrinsics.checkNotNullParameter(extensions, "extensions");
        this.name = name;
        this.defaultExtension = defaultExtension;
        this.extensions = extensions;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || !(other instanceof MediaType)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.name, ((MediaType) other).name)
                    && Intrinsics.areEqual(this.defaultExtension, ((MediaType) other).defaultExtension);
        }
    }

    @Override
    public int hashCode() {
        // No null checks are needed because the constructor rejects a null name or
        // defaultExtension. For name "a" (97) and defaultExtension "b" (98) this gives 97 * 31 +
        // 98 = 3105.
        return this.name.hashCode() * 31 + this.defaultExtension.hashCode();
    }

    public final String getDefaultExtension() {
        return this.defaultExtension;
    }

    public final List<String> getExtensions() {
        return this.extensions;
    }

    public final String getName() {
        return this.name;
    }

    // Substitutes the default for each argument whose bit is set in mask.
    public MediaType(String name, String defaultExtension, List list, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 is honoured, and it builds extensions from defaultExtension through CollectionsKt.listOf.
        // Name and defaultExtension are always passed as given.
        this(name, defaultExtension, (mask & 4) != 0 ? CollectionsKt.listOf(defaultExtension) : list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MediaType> CREATOR = new Creator();

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeString(this.defaultExtension);
        // writeStringList pairs with createStringArrayList in the Creator, and changing one side
        // alone breaks reading.
        parcel.writeStringList(this.extensions);
    }

    public final static class Creator implements Parcelable.Creator<MediaType> {
        @Override
        public final MediaType createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates arguments left to right, so the first readString fills name and the
            // second fills defaultExtension, matching the write order. A null string from the
            // parcel fails the constructor's checks.
            return new MediaType(in.readString(), in.readString(), in.createStringArrayList());
        }

        @Override
        public final MediaType[] newArray(int size) {
            return new MediaType[size];
        }
    }
}
