/*
 * Reading statistics for one period: seconds read, words read and words per minute.
 * Companion.fromMap builds one from a map, reading each count through Converter.toLong by its key
 * constant and using the map key as both the id and the period.
 */
package com.dorbelia.library.models;

import com.app.data.convert.Converter;
import com.dorbelia.core.models.Mappable;
import com.dorbelia.core.models.Mapper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.NotImplementedError;

public final class ReadingStat implements Mappable {
    private static final String SECONDS_READ = "seconds_read";
    private static final String WORDS_READ = "words_read";
    private static final String WORDS_PER_MINUTE = "words_per_minute";
    /**
     * Mapper instance used to build ReadingStat objects from maps.
     */
    public static final Companion Companion = new Companion(null);
    private final String id;
    private final String period;
    private final long secondsRead;
    private final long wordsRead;
    private final long wordsPerMinute;

    public ReadingStat(String id, String period, long secondsRead, long wordsRead, long wordsPerMinute) {
        this.id = id;
        this.period = period;
        this.secondsRead = secondsRead;
        this.wordsRead = wordsRead;
        this.wordsPerMinute = wordsPerMinute;
    }

    @Override
    public String getId() {
        return id;
    }

    public final String getPeriod() {
        return period;
    }

    public final long getSecondsRead() {
        return secondsRead;
    }

    public final long getWordsRead() {
        return wordsRead;
    }

    public final long getWordsPerMinute() {
        return wordsPerMinute;
    }

    public static final class Companion implements Mapper {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public ReadingStat fromMap(Map<String, ? extends Object> data, String key) {
            Converter.Companion converter = Converter.Companion;
            Long secondsRead = converter.toLong(data.get(SECONDS_READ));
            Long wordsRead = converter.toLong(data.get(WORDS_READ));
            Long wordsPerMinute = converter.toLong(data.get(WORDS_PER_MINUTE));
            // Missing counts default to 0, but words per minute defaults to 200. For example, a
            // map holding only seconds_read 600 with key week gives 600 seconds, 0 words read and
            // 200 words per minute.
            return new ReadingStat(key, key,
                    secondsRead != null ? secondsRead.longValue() : 0L, wordsRead != null ? wordsRead.longValue() : 0L,
                    wordsPerMinute != null ? wordsPerMinute.longValue() : 200L);

        }

        @Override
        public Map<String, Object> toMap(Mappable obj) {
            throw new NotImplementedError();
        }

    }

    public final boolean equals(ReadingStat other) {
        // Equal by id only, with Intrinsics.areEqual treating two null ids as equal; this overload
        // leaves Object.equals unchanged.
        return Intrinsics.areEqual(getId(), other.getId());
    }
}
