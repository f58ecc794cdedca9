/*
 * Turns a config map into a list of Country values by decoding a JSON list of strings found under
 * one key.
 */
package app.main;

import com.dorbelia.core.models.Country;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Maps the remote config values to the list of enabled countries, falling back to all supported ones
public final class EnabledCountriesMapper implements Kb.f_2 {
   public static final EnabledCountriesMapper INSTANCE = new EnabledCountriesMapper();

   @Override
   public final Object apply_2(Object values) {
      String json = null;
      ArrayList countries = null;
      Map valueMap = (Map)values;
      // A missing key, or a value whose d() returns null, skips decoding and goes straight to the
      // fallback.
      Fa.g_2 configValue = (Fa.g_2)valueMap.get("enabled_countries");
      if (configValue != null) {
         json = ((Ga.p_2)configValue).d();
      }

      if (json != null) {
         // Gson throws on malformed JSON, so a bad string surfaces as an exception rather than
         // reaching the fallback.
         List codes = (List)(new Gson()).fromJson(json, (new app.repository.StringListTypeToken()).getType());
         // A null or empty list leaves countries null and reaches the fallback. ["US","DE"] yields
         // two entries in that order via Country.Companion.from.
         if (codes != null && !codes.isEmpty()) {
            countries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(codes, 10));

            for (String code : (List<String>)codes) {
               countries.add(Country.Companion.from(code));
            }
         }

         if (countries != null) {
            return countries;
         }
      }

      // The fallback is every Country entry except NotSupported.
      return kotlin.collections.CollectionsKt.minus(Country.getEntries(), Country.NotSupported);
   }
}
