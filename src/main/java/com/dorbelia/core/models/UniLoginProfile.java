/*
 * Models a user profile signed in through UNI-Login and adapts it to the BaseProfile interface.
 * Organizations, roles, groups, student level, birth date and age are all derived from its
 * institution summaries and birth year. Companion.fromMap builds a profile from a loosely typed
 * map, using a default for each missing or wrongly typed entry, and takes the entry key as the id.
 * writeToParcel and Creator move every field through a Parcel in one fixed order, and each
 * nullable integer is preceded by a presence flag. All fields are final, and the lists and maps
 * given to the constructor are stored and returned as they are.
 */
package com.dorbelia.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.dorbelia.prefs.DataUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.b.a.k.a;
import o.b.a.o.i_2;

public final class UniLoginProfile implements BaseProfile, Parcelable {
    private final Integer birthYear;
    private final String id;
    private final Integer displayBirthYear;
    private final String displayName;
    private final Gender displayGender;
    private final long readingVelocity;
    private final boolean historyConsent;
    private final String name;

    public final List<String> getInstitutions() {
        return this.institutions;
    }

    public final Map<String, InstitutionSummary> getInstitutionsData() {
        return this.institutionsData;
    }

    public final String getLastSelectedInstitutionId() {
        return this.lastSelectedInstitutionId;
    }

    /**
     * Builds a new CustomGender on every call from the profile id and the stored gender rather
     * than caching one.
     */
    public final CustomGender getGender() {
        return new CustomGender(this.id, this.gender, null);
    }

    private final List<String> institutions;
    private final Map<String, InstitutionSummary> institutionsData;
    private final String lastSelectedInstitutionId;
    private final Gender gender;

    public UniLoginProfile(String id, Integer displayBirthYear, String displayName, Gender displayGender, long readingVelocity, boolean historyConsent, Integer birthYear, String name, List<String> institutions, Map<String, InstitutionSummary> institutionsData, String lastSelectedInstitutionId, Gender gender) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(displayGender, "displayGender");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(institutions, "institutions");
        Intrinsics.checkNotNullParameter(institutionsData, "institutionsData");
        Intrinsics.checkNotNullParameter(gender, "gender");
        this.id = id;
        this.displayBirthYear = displayBirthYear;
        this.displayName = displayName;
        this.displayGender = displayGender;
        this.readingVelocity = readingVelocity;
        this.historyConsent = historyConsent;
        this.birthYear = birthYear;
        this.name = name;
        this.institutions = institutions;
        this.institutionsData = institutionsData;
        this.lastSelectedInstitutionId = lastSelectedInstitutionId;
        this.gender = gender;
    }

    /**
     * Only ids are compared; this overload takes a UniLoginProfile rather than Object.
     */
    public final boolean equals(UniLoginProfile uniLoginProfile) {
        Intrinsics.checkNotNullParameter(uniLoginProfile, "other");
        return Intrinsics.areEqual(getId(), uniLoginProfile.getId());
    }

    @Override
    public final Integer getDisplayBirthYear() {
        return this.displayBirthYear;
    }

    @Override
    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final Gender getDisplayGender() {
        return this.displayGender;
    }

    @Override
    public final long getReadingVelocity() {
        return this.readingVelocity;
    }

    @Override
    public final boolean getHistoryConsent() {
        return this.historyConsent;
    }

    public final Integer getBirthYear() {
        return this.birthYear;
    }

    public final String getName() {
        return this.name;
    }

    // The build's BaseProfile asks more than a UNI-Login profile holds: the rest comes from its institutions, or is empty.
    @Override public String getEmail() { return ""; }

    /**
     * The institutions list is handed out directly, so it is the same list that getInstitutions
     * returns.
     */
    @Override public List<String> getOrganizations() { return this.institutions; }

    /**
     * Builds a fresh map on each call, translating every institution's role into UserRole by
     * constant name. Enum.valueOf throws IllegalArgumentException when a role name has no UserRole
     * counterpart, so both enums must keep matching names. Entries follow the iteration order of
     * institutionsData.
     */
    @Override public Map<String, UserRole> getOrganizationRoles() {
        Map<String, UserRole> roles = new LinkedHashMap<>();
        for (Map.Entry<String, InstitutionSummary> entry : this.institutionsData.entrySet()) {
            roles.put(entry.getKey(), UserRole.valueOf(entry.getValue().getRole().name()));
        }
        return roles;
    }

    /**
     * Taken from the keys of getGroupOrganizations, so a group listed under two institutions
     * appears only once.
     */
    @Override public List<String> getGroups() { return new java.util.ArrayList<>(getGroupOrganizations().keySet()); }

    /** Each group of an institution, mapped to that institution. */
    @Override public Map<String, String> getGroupOrganizations() {
        Map<String, String> groups = new LinkedHashMap<>();
        for (Map.Entry<String, InstitutionSummary> entry : this.institutionsData.entrySet()) {
            for (String group : entry.getValue().getGroups()) {
                groups.put(group, entry.getKey());
            }
        }
        return groups;
    }

    /**
     * Only the year is known, so the result is that year with -01-01 appended; it is null when
     * there is no year.
     */
    @Override public String getBirthDate() { return this.birthYear != null ? this.birthYear + "-01-01" : null; }

    /** The student level at the institution last selected, when it is a number. */
    @Override public Integer getStudentLevel() {
        // Uses only the last selected institution; with no selection, or no summary for that id,
        // the level is null.
        InstitutionSummary summary = this.lastSelectedInstitutionId != null ? this.institutionsData.get(this.lastSelectedInstitutionId) : null;
        if (summary == null || summary.getStudentLevel() == null) {
            return null;
        }
        try {
            // A level text such as "3" gives 3; one that fails to parse gives null rather than an
            // exception.
            return Integer.valueOf(summary.getStudentLevel());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override public String getSelectedOrg() { return this.lastSelectedInstitutionId; }

    @Override public org.joda.time.Instant getAcceptedTerms() { return null; }

    /**
     * Subtracts the birth year from the current year of LocalDate.now, which uses the default time
     * zone, so month and day play no part; the result is null without a birth year.
     */
    @Override public Integer getAge() {
        return this.birthYear != null ? Integer.valueOf(org.joda.time.LocalDate.now().getYear() - this.birthYear) : null;
    }

    @Override public Map<ThirdPartyAuthProvider, org.joda.time.Instant> getLastProviderLogin() { return MapsKt.emptyMap(); }

    @Override public ProviderOrigin getOrigin() { return ProviderOrigin.UNILogin; }

    @Override public Map<String, List<OrganizationContext>> getOrganizationOrigins() { return MapsKt.emptyMap(); }

    @Override public CompleteOnboardings getCompleteOnboardings() { return new CompleteOnboardings(); }

    @Override public boolean isAnonymous() { return false; }

    @Override public String getSkolonId() { return null; }

    @Override public ConnectedAuth getMicrosoftAuth() { return null; }

    @Override public ConnectedAuth getGoogleAuth() { return null; }

    /**
     * Adult means an age of 18 or more from getAge: a year difference of 18 gives true, 17 gives
     * false, and an unknown age gives null.
     */
    @Override public Boolean isAdult() {
        Integer age = getAge();
        return age != null ? Boolean.valueOf(age >= 18) : null;
    }

    /**
     * Map keys read by Companion.fromMap; the id comes from the entry key instead of a field.
     */
    public static final String BIRTH_DATE = "birth_date";
    public static final String DISPLAY_BIRTH_YEAR = "display_birth_year";
    public static final String DISPLAY_GENDER = "display_gender";
    public static final String DISPLAY_NAME = "display_name";
    public static final String GENDER = "gender";
    public static final String HISTORY_CONSENT = "history_consent";
    public static final String INSTITUTIONS = "institutions";
    public static final String INSTITUTIONS_DATA = "institutions_data";
    public static final String LAST_SELECTED_INSTITUTION = "last_selected_institution";
    public static final String NAME = "name";
    public static final String READING_VELOCITY = "reading_velocity";

    @Override
    public final String getId() {
        return this.id;
    }

    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<UniLoginProfile> CREATOR = new UniLoginProfile.Creator();

    public static final class Companion implements Mapper {

        @Override
        public UniLoginProfile fromMap(Map<String, ? extends Object> map, String key) {
            Integer birthYear;
            Intrinsics.checkNotNullParameter(map, "data");
            Intrinsics.checkNotNullParameter(key, "key");
            Object birthDateValue = map.get(BIRTH_DATE);
            if (!(birthDateValue instanceof String)) {
                birthDateValue = null;
            }
            String birthDateText = (String) birthDateValue;
            // The birth date text is passed to i_2.b().d; when that returns non-null, E() of the
            // result becomes birthYear, and otherwise birthYear stays null.
            if (birthDateText != null) {
                a birthDate = i_2.b().d(birthDateText);
                birthYear = birthDate != null ? Integer.valueOf(birthDate.E()) : null;
            } else {
                birthYear = null;
            }
            Integer displayBirthYear = DataUtils.INSTANCE.toInteger(map.get(DISPLAY_BIRTH_YEAR));
            Object displayGenderValue = map.get(DISPLAY_GENDER);
            // A display_gender that is not a string reaches Gender.Companion.from as null, and
            // that method picks the value.
            Gender displayGender = Gender.Companion.from((String) (!(displayGenderValue instanceof String) ? null : displayGenderValue));
            Object displayNameValue = map.get(DISPLAY_NAME);
            if (!(displayNameValue instanceof String)) {
                displayNameValue = null;
            }
            String displayName = (String) displayNameValue;
            if (displayName == null) {
                displayName = "";
            }
            Object nameValue = map.get(NAME);
            if (!(nameValue instanceof String)) {
                nameValue = null;
            }
            String name = (String) nameValue;
            if (name == null) {
                name = "";
            }
            Object institutionsValue = map.get(INSTITUTIONS);
            if (!(institutionsValue instanceof List)) {
                institutionsValue = null;
            }
            // The list is taken without checking its elements, so a list holding non-strings is
            // stored as it is.
            List institutions = (List) institutionsValue;
            if (institutions == null) {
                institutions = CollectionsKt.emptyList();
            }
            Object institutionsDataValue = map.get(INSTITUTIONS_DATA);
            if (!(institutionsDataValue instanceof Map)) {
                institutionsDataValue = null;
            }
            Map rawInstitutionsData = (Map) institutionsDataValue;
            Map institutionsData;
            if (rawInstitutionsData != null) {
                // A LinkedHashMap keeps the source map's iteration order. Each key is cast to
                // String and each value to Map, so a value of another type throws
                // ClassCastException here, while a null value is passed on to
                // InstitutionSummary.Companion.fromMap.
                institutionsData = new LinkedHashMap(MapsKt.mapCapacity(rawInstitutionsData.size()));
                for (Map.Entry entry : (Set<Map.Entry>) rawInstitutionsData.entrySet()) {
                    String institutionId = (String) entry.getKey();
                    InstitutionSummary institutionSummary = InstitutionSummary.Companion.fromMap((Map) entry.getValue());
                    institutionsData.put(institutionId, institutionSummary);
                }
            } else {
                institutionsData = MapsKt.emptyMap();
            }
            Long readingVelocityValue = DataUtils.INSTANCE.toLong(map.get(READING_VELOCITY));
            // Falls back to a reading velocity of 200 when none is stored
            long readingVelocity = readingVelocityValue != null ? readingVelocityValue.longValue() : 200;
            Object lastSelectedValue = map.get(LAST_SELECTED_INSTITUTION);
            if (!(lastSelectedValue instanceof String)) {
                lastSelectedValue = null;
            }
            // Left null when absent; getStudentLevel then finds no summary, and getSelectedOrg
            // returns null.
            String lastSelectedInstitutionId = (String) lastSelectedValue;
            Object genderValue = map.get(GENDER);
            Gender gender = Gender.Companion.from((String) (!(genderValue instanceof String) ? null : genderValue));
            Object historyConsentValue = map.get(HISTORY_CONSENT);
            if (!(historyConsentValue instanceof Boolean)) {
                historyConsentValue = null;
            }
            Boolean historyConsentFlag = (Boolean) historyConsentValue;
            // History consent defaults to true when the flag is missing, the opposite of the false
            // defaults used for the flags in LockdownObject.
            boolean historyConsent = historyConsentFlag != null ? historyConsentFlag.booleanValue() : true;
            // The map key becomes the profile id; the constructor rejects a null gender or
            // displayGender, so this relies on Gender.Companion.from returning non-null.
            return new UniLoginProfile(key, displayBirthYear, displayName, displayGender, readingVelocity, historyConsent, birthYear, name, institutions, institutionsData, lastSelectedInstitutionId, gender);

        }

        @Override
        public Map<String, Object> toMap(Mappable mappable) {
            Intrinsics.checkNotNullParameter(mappable, "obj");
            UniLoginProfile profile = (UniLoginProfile) mappable;
            return MapsKt.emptyMap();
        }

        private Companion() {
        }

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
        Integer displayBirthYear = this.displayBirthYear;
        if (displayBirthYear != null) {
            parcel.writeInt(1);
            parcel.writeInt(displayBirthYear.intValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.displayName);
        parcel.writeString(this.displayGender.name());
        parcel.writeLong(this.readingVelocity);
        parcel.writeInt(this.historyConsent ? 1 : 0);
        Integer birthYear = this.birthYear;
        if (birthYear != null) {
            parcel.writeInt(1);
            parcel.writeInt(birthYear.intValue());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.name);
        parcel.writeStringList(this.institutions);
        Map<String, InstitutionSummary> institutionsData = this.institutionsData;
        parcel.writeInt(institutionsData.size());
        for (Map.Entry<String, InstitutionSummary> entry : institutionsData.entrySet()) {
            parcel.writeString(entry.getKey());
            entry.getValue().writeToParcel(parcel, 0);
        }
        parcel.writeString(this.lastSelectedInstitutionId);
        parcel.writeString(this.gender.name());
    }

    public static final class Creator implements Parcelable.Creator<UniLoginProfile> {
        @Override // android.os.Parcelable.Creator
        public final UniLoginProfile createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The reads mirror writeToParcel step by step; a presence flag of 0 means the Integer
            // is null and no value int follows.
            String id = parcel.readString();
            Integer displayBirthYear = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            String displayName = parcel.readString();
            // Enum.valueOf needs the exact constant name written by name() and throws if the name
            // is unknown.
            Gender displayGender = Enum.valueOf(Gender.class, parcel.readString());
            long readingVelocity = parcel.readLong();
            boolean historyConsent = parcel.readInt() != 0;
            Integer birthYear = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            String name = parcel.readString();
            List<String> institutions = parcel.createStringArrayList();
            int size = parcel.readInt();
            Map<String, InstitutionSummary> institutionsData = new LinkedHashMap<>(size);
            // Counts down from the stored size, reading one key and then one summary per pass; a
            // size of 0 leaves the map empty.
            while (size != 0) {
                institutionsData.put(parcel.readString(), InstitutionSummary.CREATOR.createFromParcel(parcel));
                size--;
            }
            // Arguments are evaluated left to right, so the last selected institution id is read
            // before the gender name, matching the write order.
            return new UniLoginProfile(id, displayBirthYear, displayName, displayGender, readingVelocity, historyConsent, birthYear, name, institutions, institutionsData, parcel.readString(), Enum.valueOf(Gender.class, parcel.readString()));
        }

        @Override
        public final UniLoginProfile[] newArray(int size) {
            return new UniLoginProfile[size];
        }
    }
}
