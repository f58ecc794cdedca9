// Stand-in for com.google.firebase.Timestamp (seconds + nanoseconds, as Firestore stores dates).
package com.google.firebase;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Date;

public class Timestamp implements Comparable<Timestamp>, Parcelable {
    private final long seconds;
    private final int nanoseconds;

    public Timestamp(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }

    public Timestamp(Date date) {
        long millis = date.getTime();
        long secs = Math.floorDiv(millis, 1000L);
        this.seconds = secs;
        this.nanoseconds = (int) (millis - secs * 1000L) * 1_000_000;
    }

    public static Timestamp now() { return new di.ClockTime(new Date()); }

    public long getSeconds() { return seconds; }
    public int getNanoseconds() { return nanoseconds; }
    public Date toDate() { return new Date(seconds * 1000L + nanoseconds / 1_000_000); }

    @Override public int compareTo(Timestamp other) {
        return seconds != other.seconds ? Long.compare(seconds, other.seconds) : Integer.compare(nanoseconds, other.nanoseconds);
    }
    @Override public boolean equals(Object o) {
        return o instanceof Timestamp && ((Timestamp) o).seconds == seconds && ((Timestamp) o).nanoseconds == nanoseconds;
    }
    @Override public int hashCode() { return (int) (seconds ^ (seconds >>> 32)) * 31 + nanoseconds; }
    @Override public String toString() { return "Timestamp(seconds=" + seconds + ", nanoseconds=" + nanoseconds + ")"; }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeLong(seconds); dest.writeInt(nanoseconds); }
    public static final Creator<Timestamp> CREATOR = new Creator<Timestamp>() {
        @Override public Timestamp createFromParcel(Parcel in) { return new di.ClockTime(in.readLong(), in.readInt()); }
        @Override public Timestamp[] newArray(int size) { return new Timestamp[size]; }
    };
}
