package com.dorbelia.library.models;

import com.app.data.convert.Converter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

import kotlin.NotImplementedError;

public final class MaxBudget extends JSONMappable {
    public static final String ADULTS = "adults";
    public static final String KIDS = "kids";
    public static final String ADULTS_AUDIOBOOK = "adults_audiobook";
    public static final String KIDS_AUDIOBOOK = "kids_audiobook";
    public static final Mapper Mapper = new Mapper(null);
    private final String id;
    private final Double adults;
    private final Double adultsAudiobook;
    private final Double kids;
    private final Double kidsAudiobook;

    public MaxBudget(String id, Double adults, Double adultsAudiobook, Double kids, Double kidsAudiobook) {
        super(id);
        this.id = id;
        this.adults = adults;
        this.adultsAudiobook = adultsAudiobook;
        this.kids = kids;
        this.kidsAudiobook = kidsAudiobook;
    }

    @Override
    public String getId() {
        return id;
    }

    public final Double getAdults() {
        return adults;
    }

    public final Double getAdultsAudiobook() {
        return adultsAudiobook;
    }

    public final Double getKids() {
        return kids;
    }

    public final Double getKidsAudiobook() {
        return kidsAudiobook;
    }

    public static final class Mapper implements JSONMapper {
        private Mapper() {
        }

        public Mapper(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public MaxBudget fromJSON(Map<String, ? extends Object> data, String key) {
            // Any amount the converter returns as null becomes 0.0. For example, data holding only
            // adults 120.5 with key k1 gives id k1, adults 120.5 and 0.0 for the other three
            // amounts.
            Converter.Companion converter = Converter.Companion;
            Double adults = converter.toDouble(data.get(ADULTS));
            Double adultsAudiobook = converter.toDouble(data.get(ADULTS_AUDIOBOOK));
            Double kids = converter.toDouble(data.get(KIDS));
            Double kidsAudiobook = converter.toDouble(data.get(KIDS_AUDIOBOOK));
            return new MaxBudget(
                    key,
                    adults != null ? adults.doubleValue() : 0.00,
                    adultsAudiobook != null ? adultsAudiobook.doubleValue() : 0.00,
                    kids != null ? kids.doubleValue() : 0.00,
                    kidsAudiobook != null ? kidsAudiobook.doubleValue() : 0.00
            );
        }

        @Override
        public Map<String, Object> toJSON(JSONMappable obj) {
            throw new NotImplementedError();
        }
    }

    public final boolean getHasOnlyAdultBudget() {
        // True only when an adults amount is set and the kids amount is null; an adults amount of
        // 0.0 still counts as set.
        return (adults != null) && (kids == null);
    }

    /**
     * Same presence rule, applied to the two audiobook amounts.
     */
    public final boolean getHasOnlyAdultAudiobookBudget() {
        return (adultsAudiobook != null) && (kidsAudiobook == null);
    }

}
