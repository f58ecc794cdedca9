/*
 * Builds the languages of all Country entries once, at class initialization. It collects each
 * country's language list in entry order and passes the per-country lists to p_2.l0.
 */
package app.languages;

import com.dorbelia.core.models.Country;
import com.dorbelia.core.models.CountryKt;

import java.util.ArrayList;

import kc.p_2;

public abstract class CountryLanguages
{
    // Languages of every country, flattened into a single list.
    public static final ArrayList languages;
    static {
        Iterable entries = Country.getEntries();
        // collectionSizeOrDefault presizes the list to the entry count, or to 10 when entries is
        // not a Collection.
        ArrayList perCountry = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Country country : (Iterable<Country>)entries) {
            perCountry.add(CountryKt.languages(country));
        }
        languages = p_2.l0(perCountry);
    }
}
