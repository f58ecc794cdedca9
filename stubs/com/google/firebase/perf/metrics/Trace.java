// Stand-in for com.google.firebase.perf.metrics.Trace: a named timing with attributes, counters, subtraces and sessions kept in memory (fields keep R8's names).
package com.google.firebase.perf.metrics;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.firebase.perf.util.Timer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Trace implements Parcelable {
    /** Name. */
    public final String d;
    /** Start time, null until started. */
    public Timer d0;
    /** End time, null until stopped. */
    public Timer e0;
    /** Counters by name. */
    public final Map<String, Object> e = new LinkedHashMap<>();
    /** Sessions the trace ran in (guarded by itself). */
    public final List<Object> X = new ArrayList<>();
    /** Subtraces. */
    public final List<Trace> Y = new ArrayList<>();
    private final Map<String, String> attributes = new LinkedHashMap<>();

    public Trace(String name) { this.d = name; }

    public Trace(Parcel in, boolean isDataOnly) {
        this.d = in.readString();
        long start = in.readLong();
        this.d0 = start < 0 ? null : new Timer(start);
        int n = in.readInt();
        for (int i = 0; i < n; i++) attributes.put(in.readString(), in.readString());
    }

    public void start() { if (d0 == null) d0 = new Timer(); }
    public void stop() { if (d0 != null && e0 == null) e0 = new Timer(); }
    public void putAttribute(String key, String value) { attributes.put(key, value); }
    public String getAttribute(String key) { return attributes.get(key); }
    public Map<String, String> getAttributes() { return new LinkedHashMap<>(attributes); }
    public void incrementMetric(String name, long by) { e.put(name, (e.get(name) instanceof Long ? (Long) e.get(name) : 0L) + by); }
    public long getLongMetric(String name) { return e.get(name) instanceof Long ? (Long) e.get(name) : 0L; }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel out, int flags) {
        out.writeString(d);
        out.writeLong(d0 == null ? -1 : d0.a);
        out.writeInt(attributes.size());
        for (Map.Entry<String, String> a : attributes.entrySet()) { out.writeString(a.getKey()); out.writeString(a.getValue()); }
    }

    public static final Creator<Trace> CREATOR = new Creator<Trace>() {
        @Override public Trace createFromParcel(Parcel in) { return new Trace(in, false); }
        @Override public Trace[] newArray(int size) { return new Trace[size]; }
    };
}
