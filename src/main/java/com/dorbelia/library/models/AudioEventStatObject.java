/*
 * Holds one audio listening event: book and library identifiers, start and posting timestamps,
 * start and end positions, duration and playback speed. The shared Mapper turns it into a flat
 * key-value map. The constructor stores the values as given, and Mapper.toJSON reads them back
 * through the getters, pairing each one with its key string.
 */
package com.dorbelia.library.models;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.NotImplementedError;
import kotlin.Pair;

public final class AudioEventStatObject extends JSONMappable {
    /**
     * Single shared mapper; the marker constructor lets it be built from outside while the
     * no-argument constructor stays private.
     */
    public static final Mapper Mapper = new Mapper(null);
    private static final String isbn = "isbn";
    private static final String libraryId = "library_id";
    private static final String licenseId = "license_id";
    private static final String eventStartTimeStamp = "event_start_time_stamp";
    private static final String eventPostingTimeStamp = "event_posting_time_stamp";
    /**
     * The two tick keys carry the start and end positions in seconds, since toJSON pairs them with
     * the Seconds getters.
     */
    private static final String eventAudioStartTimeTick = "event_audio_start_time_tick";
    private static final String eventAudioEndTimeTick = "event_audio_end_time_tick";
    private static final String durationSeconds = "duration_seconds";
    private static final String speedRate = "speed_rate";

    private final String id;
    private final String isbnValue;
    private final String libraryIdValue;
    private final String licenseIdValue;
    private final int eventAudioStartTimeSeconds;
    private final int eventAudioEndTimeSeconds;
    /**
     * Timestamps are kept as maps and passed into the toJSON output as they are.
     */
    private final Map<String, Object> eventStartTimeStampValue;
    private final Map<String, Object> eventPostingTimeStampValue;
    private final float speedrate;
    private final int durationSecondsValue;

    public static final class Mapper implements JSONMapper {
        private Mapper() {
        }

        public Mapper(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public JSONMappable fromJSON(Map<String, ? extends Object> data, String key) {
            throw new NotImplementedError("An operation is not implemented: " + "not implemented");
        }

        @Override
        public Map<String, Object> toJSON(JSONMappable obj) {
            // The cast assumes the argument is an AudioEventStatObject; any other JSONMappable
            // fails with a ClassCastException.
            AudioEventStatObject audioEventStatObject = (AudioEventStatObject) obj;
            // Each entry pairs a key constant with the matching getter, and the int and float
            // values are boxed into the map as Integer and Float.
            return MapsKt.mapOf(
                    new Pair<>(isbn, audioEventStatObject.getIsbn()),
                    new Pair<>(libraryId, audioEventStatObject.getLibraryId()),
                    new Pair<>(licenseId, audioEventStatObject.getLicenseId()),
                    new Pair<>(eventStartTimeStamp, audioEventStatObject.getEventStartTimeStamp()),
                    new Pair<>(eventPostingTimeStamp, audioEventStatObject.getEventPostingTimeStamp()),
                    new Pair<>(eventAudioStartTimeTick, audioEventStatObject.getEventAudioStartTimeSeconds()),
                    new Pair<>(eventAudioEndTimeTick, audioEventStatObject.getEventAudioEndTimeSeconds()),
                    new Pair<>(durationSeconds, audioEventStatObject.getDurationSeconds()),
                    new Pair<>(speedRate, audioEventStatObject.getSpeedrate()),
                    new Pair<>(durationSeconds, audioEventStatObject.getDurationSeconds())
            );


        }
    }

    public AudioEventStatObject(String id, String isbn, String libraryId, String licenseId, Map<String, ? extends Object> eventStartTimeStamp, Map<String, ? extends Object> eventPostingTimeStamp, int eventAudioStartTimeSeconds, int eventAudioEndTimeSeconds, int durationSeconds, float speedrate) {
        // The id also goes to JSONMappable, and this class keeps its own copy, which its getId
        // returns.
        super(id);
        this.id = id;
        this.isbnValue = isbn;
        this.libraryIdValue = libraryId;
        this.licenseIdValue = licenseId;
        // Unchecked casts that store the caller's maps by reference, so later changes to those
        // maps show up here and in the toJSON output.
        this.eventStartTimeStampValue = (Map<String, Object>) eventStartTimeStamp;
        this.eventPostingTimeStampValue = (Map<String, Object>) eventPostingTimeStamp;
        this.eventAudioStartTimeSeconds = eventAudioStartTimeSeconds;
        this.eventAudioEndTimeSeconds = eventAudioEndTimeSeconds;
        this.durationSecondsValue = durationSeconds;
        this.speedrate = speedrate;
    }

    public final Map<String, Object> getEventStartTimeStamp() {
        return this.eventStartTimeStampValue;
    }

    public final Map<String, Object> getEventPostingTimeStamp() {
        return this.eventPostingTimeStampValue;
    }

    public final int getEventAudioStartTimeSeconds() {
        return this.eventAudioStartTimeSeconds;
    }

    public final int getEventAudioEndTimeSeconds() {
        return this.eventAudioEndTimeSeconds;
    }

    public final int getDurationSeconds() {
        return this.durationSecondsValue;
    }

    public final float getSpeedrate() {
        return this.speedrate;
    }

    public final String getIsbn() {
        return this.isbnValue;
    }

    public final String getLibraryId() {
        return this.libraryIdValue;
    }

    public final String getLicenseId() {
        return this.licenseIdValue;
    }

    public final boolean equals(AudioEventStatObject other) {
        // Two records count as equal when their ids match, with Intrinsics.areEqual treating two
        // null ids as equal; all other fields are ignored. This is an overload, so Object.equals
        // is left as it is.
        return Intrinsics.areEqual(getId(), other.getId());
    }

    @Override
    public String getId() {
        return this.id;
    }
}
