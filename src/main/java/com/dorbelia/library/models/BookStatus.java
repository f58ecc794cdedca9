/*
 * Bundles a book's material state, an optional loan, an optional reservation, an availability flag
 * and an optional availability response, and moves them through Android Parcels. writeToParcel
 * writes the fields in a fixed order, with a 1/0 presence marker before each nullable object.
 * Creator.createFromParcel reads them back in exactly that order, so the two must change together.
 * The no-argument constructor gets all of its defaults through the mask constructor.
 */
package com.dorbelia.library.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BookStatus implements Parcelable {
    public static final Parcelable.Creator<BookStatus> CREATOR = new BookStatus.Creator();
    private final MaterialState materialState;
    private final LoanCheckout loanCheckout;
    private final ReservationBook reservation;
    private final boolean available;
    private final BookAvailabilityResponse bookAvailabilityResponse;

    public BookStatus(MaterialState materialState, LoanCheckout loanCheckout, ReservationBook reservation,
            boolean available, BookAvailabilityResponse bookAvailabilityResponse) {
        this.materialState = materialState;
        this.loanCheckout = loanCheckout;
        this.reservation = reservation;
        this.available = available;
        this.bookAvailabilityResponse = bookAvailabilityResponse;
    }

    public final boolean getAvailable() {
        return available;
    }

    public final BookAvailabilityResponse getBookAvailabilityResponse() {
        return bookAvailabilityResponse;
    }

    public final LoanCheckout getLoanCheckout() {
        return loanCheckout;
    }

    public final MaterialState getMaterialState() {
        return materialState;
    }

    public final ReservationBook getReservation() {
        return reservation;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public BookStatus(MaterialState materialState, LoanCheckout loanCheckout, ReservationBook reservation,
            boolean available, BookAvailabilityResponse bookAvailabilityResponse, int mask,
            DefaultConstructorMarker marker) {
        // Mask 31 (0b11111) sets all five bits, so the no-argument constructor gives state None,
        // no loan, no reservation, not available and no availability response; mask 2 would drop
        // only the loan.
        this((mask & 1) != 0 ? MaterialState.None : materialState, (mask & 2) != 0 ? null : loanCheckout,
                (mask & 4) != 0 ? null : reservation, (mask & 8) != 0 ? false : available,
                (mask & 0x10) == 0 ? bookAvailabilityResponse : null);
    }

    public BookStatus() {
        this(null, null, null, false, null, 31, null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The state is written as its enum name, so materialState must be non-null here;
        // createFromParcel turns the name back into a value with Enum.valueOf.
        parcel.writeString(materialState.name());
        // The marker tells the reader whether a nested object follows.
        if (loanCheckout != null) {
            parcel.writeInt(1);
            loanCheckout.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        if (reservation != null) {
            parcel.writeInt(1);
            reservation.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(available ? 1 : 0);
        if (bookAvailabilityResponse != null) {
            parcel.writeInt(1);
            bookAvailabilityResponse.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    public static final class Creator implements Parcelable.Creator<BookStatus> {
        @Override
        public final BookStatus createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, which matches the write order: state name,
            // loan marker and loan, reservation marker and reservation, available flag, then
            // response marker and response.
            return new BookStatus(Enum.valueOf(MaterialState.class, in.readString()),
                    in.readInt() != 0 ? LoanCheckout.CREATOR.createFromParcel(in) : null,
                    in.readInt() != 0 ? ReservationBook.CREATOR.createFromParcel(in) : null, in.readInt() != 0,
                    in.readInt() != 0 ? BookAvailabilityResponse.CREATOR.createFromParcel(in) : null);
        }

        @Override
        public final BookStatus[] newArray(int size) {
            return new BookStatus[size];
        }
    }
}
