/*
 * Holds a country, a list, a dismiss callback and a select callback. When invoked with a Composer
 * and an Integer, it passes them, plus flags derived from the stored bits, to one of two functions
 * chosen by id. Which constructor runs decides id, so the same four captured values can feed
 * either target.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import com.dorbelia.core.models.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class CountryPickerLambda implements Function2 {
    public final int id;
    public final List countries;
    public final Country country;
    public final Function0 onDismissLambda;
    public final Function1 onSelectLambda;
    public final int updatedChangedBits;

    /**
     * Sets id to 1, which sends invoke to the default branch, K.e_2.g. Its parameters come in the
     * order select, dismiss, country, list, unlike the id-0 constructor below.
     */
    public CountryPickerLambda(Function1 function1, Function0 function0, Country country, List list, int i) {
        this.id = 1;
        this.onSelectLambda = function1;
        this.onDismissLambda = function0;
        this.country = country;
        this.countries = list;
        this.updatedChangedBits = i;
    }

    public CountryPickerLambda(Country country, List list, Function1 function1, Function0 function0, int i) {
        this.id = 0;
        this.country = country;
        this.countries = list;
        this.onSelectLambda = function1;
        this.onDismissLambda = function0;
        this.updatedChangedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed above only as a null check, and its value is dropped.
        // The target instead gets the stored bits with the low bit forced on (for example 4
        // becomes 5), passed through D0.d_2.c0.
        int flags = this.updatedChangedBits | 1;
        int changedFlags = D0.d_2.c0(flags);
        switch (this.id) {
            case 0:
                Pa.u_2.w(changedFlags, composer, this.country, this.countries, this.onDismissLambda, this.onSelectLambda);
                return Unit.INSTANCE;
            default:
                Function0 function0 = this.onDismissLambda;
                Function1 function1 = this.onSelectLambda;
                K.e_2.g(changedFlags, composer, this.country, this.countries, function0, function1);
                return Unit.INSTANCE;
        }
    }
}
