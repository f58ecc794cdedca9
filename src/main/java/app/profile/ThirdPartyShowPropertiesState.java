/*
 * An immutable value holding three flags, with hasName fixed at true. equals and hashCode use only
 * the three constructor flags, so states with the same flags are equal and hash alike. toString
 * writes hasName=true as literal text.
 */
package app.profile;

public final class ThirdPartyShowPropertiesState {
    public final boolean hasName = true;
    public final boolean hasBirthday;
    public final boolean hasEmail;
    public final boolean hasGender;

    /**
     * The argument order is email, gender, birthday, while the fields are declared birthday,
     * email, gender. Callers must follow the parameter order.
     */
    public ThirdPartyShowPropertiesState(boolean hasEmail, boolean hasGender, boolean hasBirthday) {
        this.hasEmail = hasEmail;
        this.hasGender = hasGender;
        this.hasBirthday = hasBirthday;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only exact instances of this type can be equal. Because hasName never varies, it is not
        // compared.
        if (!(obj instanceof ThirdPartyShowPropertiesState)) {
            return false;
        }
        ThirdPartyShowPropertiesState thirdPartyShowPropertiesState = (ThirdPartyShowPropertiesState) obj;
        if (this.hasEmail != thirdPartyShowPropertiesState.hasEmail) {
            return false;
        }
        if (this.hasGender != thirdPartyShowPropertiesState.hasGender) {
            return false;
        }
        if (this.hasBirthday != thirdPartyShowPropertiesState.hasBirthday) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i1 = 1237;
        // hasName is always true: 1231 * 31 = 38161
        int hashCode = (38161 + (this.hasEmail ? 1231 : 1237)) * 31;
        int i3;
        if (this.hasGender) {
            i3 = 1231;
        } else {
            i3 = 1237;
        }
        int hashCode2 = (hashCode + i3) * 31;
        if (this.hasBirthday) {
            i1 = 1231;
        }
        return hashCode2 + i1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThirdPartyShowPropertiesState(hasName=true, hasEmail=");
        sb.append(this.hasEmail);
        sb.append(", hasGender=");
        sb.append(this.hasGender);
        sb.append(", hasBirthday=");
        sb.append(this.hasBirthday);
        sb.append(")");
        return sb.toString();
    }
}
