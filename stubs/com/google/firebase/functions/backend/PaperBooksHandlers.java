// Stand-in for the PaperBooks-* callables: paper-book checkouts of the user, catalogue lookups and history entries.
package com.google.firebase.functions.backend;

import com.google.firebase.firestore.FirestoreStore;
import com.google.firebase.functions.CallableBackend;
import com.google.firebase.functions.CallableBackend.Request;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.FirebaseFunctionsException.Code;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PaperBooksHandlers {
    private static final String[] BOOK_FIELDS = {"title", "author", "description", "isbn", "total_page_count", "lix", "word_count", "publisher"};

    private PaperBooksHandlers() {}

    static void register() {
        // Catalogue materials whose title, author or isbn holds the query ("query", "isbn" or "title").
        CallableBackend.register("PaperBooks-search", r -> {
            String query = first(r, "query", "isbn", "title");
            if (query == null || query.trim().isEmpty()) throw Backend.error(Code.INVALID_ARGUMENT, "query is required");
            String q = query.trim().toLowerCase(Locale.ROOT);
            FirestoreStore store = Backend.store(r);
            List<Object> results = new ArrayList<>();
            for (String path : store.list(Backend.ROOT + "/materials", null)) {
                Map<String, Object> m = store.get(path);
                if (m == null) continue;
                String text = (m.get("title") + " " + m.get("author") + " " + m.get("isbn") + " " + path.substring(path.lastIndexOf('/') + 1)).toLowerCase(Locale.ROOT);
                if (text.contains(q)) { m.put("material_id", path.substring(path.lastIndexOf('/') + 1)); results.add(m); }
            }
            return Backend.ok("results", results);
        });
        CallableBackend.register("PaperBooks-create_checkout", PaperBooksHandlers::createCheckout);
        CallableBackend.register("PaperBooks-set_checkout_active", r -> {
            String uid = r.optString("userId") != null ? r.optString("userId") : r.uid();
            if (!uid.equals(r.uid())) throw Backend.error(Code.PERMISSION_DENIED, "Not your checkout");
            String path = Backend.checkouts(uid) + "/" + r.string("id");
            FirestoreStore store = Backend.store(r);
            if (store.get(path) == null) throw Backend.error(Code.NOT_FOUND, "No checkout");
            store.set(path, Backend.map("active", Boolean.TRUE.equals(r.args().get("active"))), true);
            return Backend.ok();
        });
        CallableBackend.register("PaperBooks-update_last_opened", r -> {
            String id = first(r, "id", "checkoutId");
            if (id == null) throw Backend.error(Code.INVALID_ARGUMENT, "id is required");
            String path = Backend.checkouts(r.uid()) + "/" + id;
            FirestoreStore store = Backend.store(r);
            if (store.get(path) == null) throw Backend.error(Code.NOT_FOUND, "No checkout");
            Map<String, Object> change = Backend.map("last_opened_at", di.ClockTime.now());
            if (r.args().get("end_page") != null) change.put("end_page", r.args().get("end_page"));
            store.set(path, change, true);
            return Backend.ok();
        });
        // The checkout's book goes into the reading history under the checkout's id.
        CallableBackend.register("PaperBooks-create_history_book", r -> {
            String uid = r.uid();
            String checkoutId = r.string("checkoutId");
            Object data = r.args().get("checkoutData");
            if (!(data instanceof Map)) throw Backend.error(Code.INVALID_ARGUMENT, "checkoutData is required");
            Map<String, Object> entry = Backend.map();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) entry.put(String.valueOf(e.getKey()), e.getValue());
            entry.put("type", "paper_book");
            entry.put("added", di.ClockTime.now());
            Backend.store(r).set(Backend.history(uid) + "/" + checkoutId, entry, false);
            return Backend.ok();
        });
    }

    /** A new active checkout; by isbn/scan the book comes from the catalogue, manual entries bring their own fields. */
    private static Object createCheckout(Request r) throws FirebaseFunctionsException {
        String uid = r.uid();
        Map<String, Object> args = r.args();
        FirestoreStore store = Backend.store(r);
        Map<String, Object> book = Backend.map();
        String lookup = r.optString("lookup_type");
        String isbn = first(r, "isbn", "materialId");
        if (!"manual".equals(lookup)) {
            if (isbn == null) throw Backend.error(Code.INVALID_ARGUMENT, "isbn is required");
            Map<String, Object> material = store.get(Backend.material(isbn));
            if (material == null) {
                List<Map<String, Object>> byIsbn = Backend.where(store, Backend.ROOT + "/materials", "isbn", isbn);
                material = byIsbn.isEmpty() ? null : byIsbn.get(0);
            }
            if (material == null) return Backend.failed("reason", "not_found");
            for (String f : BOOK_FIELDS) if (material.get(f) != null) book.put(f, material.get(f));
            book.put("isbn", isbn);
        } else {
            for (String f : BOOK_FIELDS) if (args.get(f) != null) book.put(f, args.get(f));
            if (!(book.get("title") instanceof String) || ((String) book.get("title")).trim().isEmpty()) throw Backend.error(Code.INVALID_ARGUMENT, "title is required");
        }
        book.put("last_opened_at", di.ClockTime.now());
        book.put("active", true);
        String id = Backend.newId();
        store.set(Backend.checkouts(uid) + "/" + id, book, false);
        book.put("id", id);
        return Backend.ok("checkout", book, "checkoutId", id);
    }

    private static String first(Request r, String... keys) {
        for (String k : keys) if (r.args().get(k) instanceof String) return (String) r.args().get(k);
        return null;
    }
}
