/*
 * Holds one lockdown record: an id, a store URL and app id, a launch Instant and four stage flags
 * that callers may change after creation. The nested Companion builds an instance from a loosely
 * typed map and uses the entry key as the id. Creator and writeToParcel move the same fields
 * through an Android Parcel in one fixed order. Only the launch date and the four flags can
 * change; the id and both store strings are set once in the constructor.
 */
package com.dorbelia.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.joda.time.Instant;

public final class LockdownObject implements Mappable, Parcelable {
    private final String id;
    private final String playStoreUrl;
    private final String playStoreAppId;
    private Instant launchDate;
    private boolean showStage1;
    private boolean showStage2;
    private boolean showStage3;
    private boolean showStage4;

    /**
     * Compares ids only, so two records whose stage flags or launch dates differ still count as
     * equal; this overload takes a LockdownObject rather than Object.
     */
    public final boolean equals(LockdownObject lockdownObject) {
        Intrinsics.checkNotNullParameter(lockdownObject, "other");
        return Intrinsics.areEqual(getId(), lockdownObject.getId());
    }

    /**
     * A null id, URL, app id or launch date is rejected by the Intrinsics checks; the four flags
     * are primitives and need no check.
     */
    public LockdownObject(String id, String playStoreUrl, String playStoreAppId, Instant launchDate, boolean showStage1, boolean showStage2, boolean showStage3, boolean showStage4) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(playStoreUrl, "playStoreUrl");
        Intrinsics.checkNotNullParameter(playStoreAppId, "playStoreAppId");
        Intrinsics.checkNotNullParameter(launchDate, "launchDate");
        this.id = id;
        this.playStoreUrl = playStoreUrl;
        this.playStoreAppId = playStoreAppId;
        this.launchDate = launchDate;
        this.showStage1 = showStage1;
        this.showStage2 = showStage2;
        this.showStage3 = showStage3;
        this.showStage4 = showStage4;
    }

    @Override
    public String getId() {
        return this.id;
    }

    public final String getPlayStoreUrl() {
        return this.playStoreUrl;
    }

    public final String getPlayStoreAppId() {
        return this.playStoreAppId;
    }

    public final Instant getLaunchDate() {
        return this.launchDate;
    }

    public final boolean getShowStage1() {
        return this.showStage1;
    }

    public final boolean getShowStage2() {
        return this.showStage2;
    }

    public final boolean getShowStage3() {
        return this.showStage3;
    }

    public final boolean getShowStage4() {
        return this.showStage4;
    }

    public final void setShowStage1(boolean showStage1) {
        this.showStage1 = showStage1;
    }

    public final void setShowStage2(boolean showStage2) {
        this.showStage2 = showStage2;
    }

    public final void setShowStage3(boolean showStage3) {
        this.showStage3 = showStage3;
    }

    public final void setShowStage4(boolean showStage4) {
        this.showStage4 = showStage4;
    }

    /**
     * Null is rejected here as in the constructor, so launchDate stays non-null after construction
     * and after any later set.
     */
    public final void setLaunchDate(Instant launchDate) {
        Intrinsics.checkNotNullParameter(launchDate, "<set-?>");
        this.launchDate = launchDate;
    }

    /**
     * Shared map converter for this type, reached as LockdownObject.Companion.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<LockdownObject> CREATOR = new LockdownObject.Creator();

    /**
     * Keys read by Companion.fromMap; the id has no key because it comes from the map entry's own
     * key.
     */
    private static final String LAUNCH_DATE = "launch_date";
    private static final String PLAY_STORE_APP_ID = "play_store_app_id";
    private static final String PLAY_STORE_URL = "play_store_url";
    private static final String SHOW_STAGE_1 = "show_stage_1";
    private static final String SHOW_STAGE_2 = "show_stage_2";
    private static final String SHOW_STAGE_3 = "show_stage_3";
    private static final String SHOW_STAGE_4 = "show_stage_4";

    public static final class Companion implements Mapper {
        @Override
        public LockdownObject fromMap(Map<String, ? extends Object> map, String key) {
            Intrinsics.checkNotNullParameter(map, "data");
            Intrinsics.checkNotNullParameter(key, "key");
            Object playStoreUrlValue = map.get(PLAY_STORE_URL);
            if (!(playStoreUrlValue instanceof String)) {
                playStoreUrlValue = null;
            }
            String playStoreUrl = (String) playStoreUrlValue;
            if (playStoreUrl == null) {
                playStoreUrl = "";
            }
            Object playStoreAppIdValue = map.get(PLAY_STORE_APP_ID);
            if (!(playStoreAppIdValue instanceof String)) {
                playStoreAppIdValue = null;
            }
            String playStoreAppId = (String) playStoreAppIdValue;
            if (playStoreAppId == null) {
                playStoreAppId = "";
            }
            Object launchDateValue = map.get(LAUNCH_DATE);
            if (!(launchDateValue instanceof String)) {
                launchDateValue = null;
            }
            // Unlike the other fields, the launch date has no fallback: whatever was found is
            // handed to Instant.parse, so callers need launch_date to hold a string that
            // Instant.parse accepts.
            Instant launchDate = Instant.parse((String) launchDateValue);
            Intrinsics.checkNotNullExpressionValue(launchDate, "Instant.parse(data[LAUNCH_DATE] as? String)");
            Object showStage1Value = map.get(SHOW_STAGE_1);
            if (!(showStage1Value instanceof Boolean)) {
                showStage1Value = null;
            }
            Boolean showStage1Flag = (Boolean) showStage1Value;
            // Declared early with its false default and overwritten below only when show_stage_4
            // holds a Boolean, which gives the same result as the ternaries used for the first
            // three flags.
            boolean showStage4 = false;
            boolean showStage1 = showStage1Flag != null ? showStage1Flag.booleanValue() : false;
            Object showStage2Value = map.get(SHOW_STAGE_2);
            if (!(showStage2Value instanceof Boolean)) {
                showStage2Value = null;
            }
            Boolean showStage2Flag = (Boolean) showStage2Value;
            boolean showStage2 = showStage2Flag != null ? showStage2Flag.booleanValue() : false;
            Object showStage3Value = map.get(SHOW_STAGE_3);
            if (!(showStage3Value instanceof Boolean)) {
                showStage3Value = null;
            }
            Boolean showStage3Flag = (Boolean) showStage3Value;
            boolean showStage3 = showStage3Flag != null ? showStage3Flag.booleanValue() : false;
            Object showStage4Value = map.get(SHOW_STAGE_4);
            if (!(showStage4Value instanceof Boolean)) {
                showStage4Value = null;
            }
            Boolean showStage4Flag = (Boolean) showStage4Value;
            if (showStage4Flag != null) {
                showStage4 = showStage4Flag.booleanValue();
            }
            // The key passed in becomes the id, so the same data stored under two keys produces
            // two records that are not equal.
            return new LockdownObject(key, playStoreUrl, playStoreAppId, launchDate, showStage1, showStage2, showStage3, showStage4);
        }

        @Override // com.dorbelia.core.models.Mapper
        public Map<String, Object> toMap(Mappable mappable) {
            Intrinsics.checkNotNullParameter(mappable, "obj");
            return MapsKt.emptyMap();
        }

        private Companion() {
        }

        /**
         * Public entry point used by the static Companion field; the marker argument is ignored
         * and construction goes to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.id);
        parcel.writeString(this.playStoreUrl);
        parcel.writeString(this.playStoreAppId);
        parcel.writeSerializable(this.launchDate);
        parcel.writeInt(this.showStage1 ? 1 : 0);
        parcel.writeInt(this.showStage2 ? 1 : 0);
        parcel.writeInt(this.showStage3 ? 1 : 0);
        parcel.writeInt(this.showStage4 ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<LockdownObject> {
        @Override // android.os.Parcelable.Creator
        public final LockdownObject createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Java evaluates arguments left to right, so the reads happen in exactly the order
            // writeToParcel wrote them; any nonzero int reads back as true.
            return new LockdownObject(parcel.readString(), parcel.readString(), parcel.readString(), (Instant) parcel.readSerializable(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final LockdownObject[] newArray(int size) {
            // Required by Parcelable.Creator to build typed arrays; every slot starts out null.
            return new LockdownObject[size];
        }
    }
}
