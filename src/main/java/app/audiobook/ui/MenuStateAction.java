/*
 * Packs many small no-argument callbacks over one MutableState into a single class, with kind
 * choosing the action. Most kinds write a fixed value (a PlayerSheet, TRUE, FALSE or null) and
 * return Unit. Kind 4 flips a Boolean, 18 clears a non-empty string and 28 adds 16 to a number.
 * Kinds 17, 23, 24 and 25, and the default branch, only read the state and return a computed
 * value: a list of map keys, a Boolean test or a count.
 */
package app.audiobook.ui;

import runtime.MutableState;

import app.reader.ui.ReaderSettingsComposeKt;

import com.dorbelia.core.models.MergedMemberships;
import com.dorbelia.core.models.Organization;
import com.dorbelia.core.models.UserRole;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class MenuStateAction implements Function0<Object> {
    public final int kind;
    /**
     * The value's type must suit the kind: a Boolean for 4, a Map for 17, a String for 18 and the
     * default, and a Number for 28. A mismatch throws ClassCastException only when invoke runs.
     */
    public final MutableState state;

    public MenuStateAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    /** The same, for Kotlin callers that hold the state as Compose's MutableState (DownloadStatusContent2). */
    public MenuStateAction(androidx.compose.runtime.MutableState mutableState, int kind) {
        // The cast succeeds only if the object also implements runtime.MutableState; otherwise
        // construction throws ClassCastException.
        this((MutableState) mutableState, kind);
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 store MoreOptions, Bookmarks or Chapters as the selected
                // PlayerSheet.
                mutableState.setValue(PlayerSheet.MoreOptions);
                return unit;
            case 1:
                mutableState.setValue(PlayerSheet.Bookmarks);
                return unit;
            case 2:
                mutableState.setValue(PlayerSheet.Chapters);
                return unit;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 4:
                // Reads the value and then writes its opposite, so TRUE becomes FALSE and FALSE
                // becomes TRUE. A null value throws NullPointerException when it is unboxed.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 7:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                // Kinds 9 to 11 set the state to null, so whoever reads that state must accept
                // null.
                mutableState.setValue(null);
                return unit;
            case 10:
                mutableState.setValue(null);
                return unit;
            case 11:
                mutableState.setValue(null);
                return unit;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                // Returns a new List of the map's keys in the map's iteration order, taken at the
                // moment of the call; the state itself is not changed.
                return CollectionsKt.toList(((Map) mutableState.getValue()).keySet());
            case 18:
                // Writes only when the string is non-empty, so an already empty value causes no
                // state write.
                if (((String) mutableState.getValue()).length() > 0) {
                    mutableState.setValue("");
                }
                return unit;
            case 19:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 20:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 21:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 22:
                float sectionSpacing = ReaderSettingsComposeKt.sectionSpacing;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 23:
                // Returns TRUE when an Organization is present and FALSE when the state holds
                // null.
                return ((Organization) mutableState.getValue()) != null ? Boolean.TRUE : Boolean.FALSE;
            case 24:
                // Returns TRUE for a non-empty list and FALSE for an empty one; a null value
                // throws NullPointerException.
                return ((List) mutableState.getValue()).isEmpty() ? Boolean.FALSE : Boolean.TRUE;
            case 25:
                // true when any organization role weighs no more than a teacher's
                MergedMemberships mergedMemberships = (MergedMemberships) mutableState.getValue();
                // A null memberships value, a null role map or a null values collection all leave
                // found as null and give FALSE. The loop stops at the first role whose weight is
                // at most Teacher's, so a map holding only Teacher yields TRUE.
                UserRole found = null;
                if (mergedMemberships != null) {
                    Map<String, UserRole> organizationRoles = mergedMemberships.getOrganizationRoles();
                    if (organizationRoles != null) {
                        Collection<UserRole> roles = organizationRoles.values();
                        if (roles != null) {
                            for (UserRole role : roles) {
                                if (role.getWeight() <= UserRole.Teacher.getWeight()) {
                                    found = role;
                                    break;
                                }
                            }
                        }
                    }
                }
                return found != null ? Boolean.TRUE : Boolean.FALSE;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                // Adds 16 to the current number and stores it as an Integer, so 32 becomes 48. A
                // value within 16 of Integer.MAX_VALUE wraps to a negative number.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 16));
                return unit;
            default:
                // Returns 240 minus the string's length, so "hello" gives 235 and a string longer
                // than 240 characters gives a negative count.
                return Integer.valueOf(240 - ((String) mutableState.getValue()).length());
        }
    }
}
