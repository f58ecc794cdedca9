// Stand-in for the LibraryCards-* and Search-* callables: library cards checked against the libraries' card registry, and the search filters a user's memberships allow.
package com.google.firebase.functions.backend;

import com.google.firebase.firestore.FirestoreStore;
import com.google.firebase.functions.CallableBackend;
import com.google.firebase.functions.FirebaseFunctionsException.Code;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CardsHandlers {
    private CardsHandlers() {}

    /** The registry entry of a card whose PIN matches: {pin, libraries: [{id, name}]}; null otherwise. */
    private static Map<String, Object> card(FirestoreStore store, String number, String pin) {
        Map<String, Object> entry = store.get(Backend.ROOT + "/library_card_registry/" + number);
        return entry != null && pin != null && pin.equals(entry.get("pin")) ? entry : null;
    }

    static void register() {
        // The libraries that issued this card; none when number and PIN don't match.
        CallableBackend.register("LibraryCards-search_libraries", r -> {
            Map<String, Object> entry = card(Backend.store(r), r.string("cardNumber"), r.optString("cardPin"));
            return entry == null ? Backend.failed("libraries", new ArrayList<>()) : Backend.ok("libraries", entry.get("libraries"));
        });
        // Stores the card on the user and makes the user a member of the issuing library.
        CallableBackend.register("LibraryCards-add_cardV2", r -> {
            String uid = r.uid();
            String number = r.string("cardNumber");
            String orgId = r.string("organizationId");
            FirestoreStore store = Backend.store(r);
            Map<String, Object> entry = card(store, number, r.optString("cardPin"));
            if (entry == null) throw Backend.error(Code.PERMISSION_DENIED, "Card number or PIN is wrong");
            Map<?, ?> library = null;
            if (entry.get("libraries") instanceof List) for (Object l : (List<?>) entry.get("libraries")) if (l instanceof Map && orgId.equals(((Map<?, ?>) l).get("id"))) library = (Map<?, ?>) l;
            if (library == null) throw Backend.error(Code.INVALID_ARGUMENT, "The card is not from " + orgId);
            store.set(Backend.libraryCards(uid) + "/" + number, Backend.map("card_number", android.util.Base64.encodeToString(number.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP),
                    "card_pin", r.optString("cardPin"), "library_id", orgId, "library_name", library.get("name"), "added", di.ClockTime.now()), false);
            Map<String, Object> profile = Backend.read(store, Backend.user(uid));
            List<Object> orgs = profile.get("organizations") instanceof List ? new ArrayList<>((List<?>) profile.get("organizations")) : new ArrayList<>();
            if (!orgs.contains(orgId)) orgs.add(orgId);
            store.set(Backend.user(uid), Backend.map("organizations", orgs), true);
            return Backend.ok();
        });
        // Card login: a card and PIN of the organization get a custom token for the card's own account.
        CallableBackend.register("LibraryCards-authenticate", r -> {
            String number = r.string("cardNumber");
            String orgId = r.string("organizationId");
            Map<String, Object> entry = card(Backend.store(r), number, r.optString("cardPin"));
            boolean issued = false;
            if (entry != null && entry.get("libraries") instanceof List) for (Object l : (List<?>) entry.get("libraries")) issued |= l instanceof Map && orgId.equals(((Map<?, ?>) l).get("id"));
            if (!issued) return Backend.map("valid", false);
            return Backend.map("valid", true, "token", r.auth().createCustomToken("card-" + orgId + "-" + number, Backend.map("library_card", number)));
        });
        // Legacy check: every card sent must match the registry.
        CallableBackend.register("Library-Callables-validateLender", r -> {
            Object cards = r.args().get("cards");
            if (!(cards instanceof List) || ((List<?>) cards).isEmpty()) return Backend.failed();
            for (Object c : (List<?>) cards) {
                Map<?, ?> m = c instanceof Map ? (Map<?, ?>) c : null;
                if (m == null || !(m.get("card_number") instanceof String) || card(Backend.store(r), (String) m.get("card_number"), (String) m.get("card_pin")) == null) return Backend.failed();
            }
            return Backend.ok();
        });
        // Search may show only what the user's organizations lend.
        CallableBackend.register("Search-user_filters_only_available", r -> {
            Map<String, Object> profile = Backend.read(Backend.store(r), Backend.user(r.uid()));
            List<Object> orgIds = new ArrayList<>();
            if (profile.get("organizations") instanceof List) for (Object o : (List<?>) profile.get("organizations")) orgIds.add(o instanceof Map ? ((Map<?, ?>) o).get("id") : o);
            List<Object> filters = new ArrayList<>();
            if (!orgIds.isEmpty()) filters.add(Backend.map("organizations", orgIds));
            return Backend.map("hasValidFilters", !orgIds.isEmpty(), "filters", filters);
        });
        // A short link that resolves to the app's deep link for the given parameters.
        CallableBackend.register("DynamicLinks-create_dynamic_link_private", r -> {
            android.net.Uri.Builder deep = new android.net.Uri.Builder().scheme("https").authority("dorbelia.app").path("link");
            for (Map.Entry<String, Object> e : r.args().entrySet()) deep.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            return Backend.map("shortLink", com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().shorten("dorbelia.page.link", deep.build()).toString());
        });
    }
}
