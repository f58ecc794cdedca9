// Stand-in for the LoanManager-* callables: loans, reservations and wishes as documents, with the organization's quotas and the material's copies.
package com.google.firebase.functions.backend;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirestoreStore;
import com.google.firebase.functions.CallableBackend;
import com.google.firebase.functions.CallableBackend.Request;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.FirebaseFunctionsException.Code;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class LoanHandlers {
    private LoanHandlers() {}

    static void register() {
        CallableBackend.register("LoanManager-request_loan", LoanHandlers::requestLoan);
        CallableBackend.register("LoanManager-can_loan", LoanHandlers::canLoan);
        CallableBackend.register("LoanManager-reserve_loan", r -> reserve(r, "regular"));
        CallableBackend.register("LoanManager-wish_loan", r -> reserve(r, "wish"));
        CallableBackend.register("LoanManager-delete_reservation", r -> deleteReservation(r, "regular", "preorder"));
        CallableBackend.register("LoanManager-delete_wish", r -> deleteReservation(r, "wish"));
        CallableBackend.register("LoanManager-renew_loan", LoanHandlers::renew);
        CallableBackend.register("LoanManager-return_loan", r -> finish(r, false));
        CallableBackend.register("LoanManager-finish_loan", r -> finish(r, !Boolean.FALSE.equals(r.args().get("addToHistory"))));
        // Marks the loan as just opened (orders the home screen's loans).
        CallableBackend.register("LoanManager-update_last_opened", r -> {
            Map<String, Object> loan = ownLoan(r, r.string("id"));
            Backend.store(r).set(Backend.loans() + "/" + loan.get("id"), Backend.map("last_opened_at", di.ClockTime.now()), true);
            return Backend.ok();
        });
        // The HLS playlist address of an active loan's audiobook, on the Storage stand-in's download host.
        CallableBackend.register("LoanManager-get_stream_url", r -> {
            Map<String, Object> loan = ownLoan(r, r.string("loanId"));
            if (loan == null || !Boolean.TRUE.equals(loan.get("active"))) throw Backend.error(Code.FAILED_PRECONDITION, "No active loan");
            return Backend.ok("playlist_url", com.google.firebase.storage.StorageHost.url(r.app.getName(), "/audio/" + loan.get("material_id") + "/playlist.m3u8") + "?loan=" + loan.get("id"));
        });
        // A download link for an active loan's file, with the key that opens it wrapped for the caller.
        CallableBackend.register("LoanManager-get_signed_url", r -> {
            String id = r.optString("loanId") != null ? r.optString("loanId") : r.optString("id");
            Map<String, Object> loan = id != null ? ownLoan(r, id) : activeLoan(r, r.uid(), r.string("materialId"));
            if (loan == null || !Boolean.TRUE.equals(loan.get("active"))) throw Backend.error(Code.FAILED_PRECONDITION, "No active loan");
            String materialId = (String) loan.get("material_id");
            Map<String, Object> material = Backend.read(Backend.store(r), Backend.material(materialId));
            String file = material.get("file") instanceof String ? (String) material.get("file") : materialId + ".epub";
            // the book's Storage object, and its content key wrapped for the caller (Books)
            String key;
            try { key = Books.wrappedKey(r.app, file, r.uid()); } catch (java.security.GeneralSecurityException e) { throw Backend.error(Code.INTERNAL, e.toString()); }
            if (key == null) throw Backend.error(Code.NOT_FOUND, "No file for " + materialId);
            com.google.firebase.storage.StorageReference object = Books.object(r.app, file);
            return Backend.ok("signed_link", "https://storage.local/" + object.getBucket() + object.getPath() + "?loan=" + loan.get("id"), "key", key);
        });
    }

    /** Lends the material when it is in the catalogue, a copy is free and the organization's quotas allow it. */
    private static Object requestLoan(Request r) throws FirebaseFunctionsException {
        String uid = r.uid();
        String materialId = r.string("materialId");
        FirestoreStore store = Backend.store(r);
        Map<String, Object> existing = activeLoan(r, uid, materialId);
        if (existing != null) return Backend.ok("canLoan", "loanable", "loan", existing);
        Map<String, Object> material = store.get(Backend.material(materialId));
        if (material == null) return Backend.failed("canLoan", "unavailable", "loan", null);
        String type = String.valueOf(material.get("type"));
        Map<String, Object> org = Backend.organizationOf(store, uid);
        List<Map<String, Object>> mine = Backend.where(store, Backend.loans(), "uid", uid, "active", true);
        boolean split = !Boolean.FALSE.equals(org.get("splitOnFormat"));
        long concurrent = 0, monthly = 0;
        Calendar month = Calendar.getInstance();
        for (Map<String, Object> loan : mine) if (!split || type.equals(String.valueOf(loan.get("type")))) concurrent++;
        for (Map<String, Object> loan : Backend.where(store, Backend.loans(), "uid", uid)) {
            Calendar started = Calendar.getInstance();
            if (loan.get("start") instanceof Timestamp) started.setTime(((Timestamp) loan.get("start")).toDate());
            if (started.get(Calendar.YEAR) == month.get(Calendar.YEAR) && started.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                    && (!split || type.equals(String.valueOf(loan.get("type"))))) monthly++;
        }
        long maxConcurrent = split ? quota(org.get("maxConcurrentUserLoans"), type) : Backend.number(org.get("combinedMaxConcurrentUserLoans"), 0);
        long maxMonthly = split ? quota(org.get("maxUserLoans"), type) : Backend.number(org.get("combinedMaxUserLoans"), 0);
        if (lacksCard(store, uid, org)) return Backend.failed("canLoan", "no_valid_credentials", "loan", null);
        if (maxConcurrent > 0 && concurrent >= maxConcurrent) return Backend.failed("canLoan", "concurrent_limit_exceeded", "loan", null);
        if (maxMonthly > 0 && monthly >= maxMonthly) return Backend.failed("canLoan", "monthly_limit_exceeded", "loan", null);
        long copies = Backend.number(material.get("copies"), 0);
        if (copies > 0 && Backend.where(store, Backend.loans(), "material_id", materialId, "active", true).size() >= copies) {
            return Backend.failed("canLoan", "reservable", "loan", null);
        }
        long days = quota(org.get("maxUserLoansPeriod"), type);
        Date now = new Date();
        Map<String, Object> loan = Backend.map();
        loan.putAll(material);
        loan.putAll(Backend.map("uid", uid, "material_id", materialId, "active", true,
                "start", new di.ClockTime(now), "end", new di.ClockTime(new Date(now.getTime() + (days > 0 ? days : 30) * Backend.DAY_MS)),
                "last_opened_at", new di.ClockTime(now), "org_id", org.get("id"), "loan_request_type", "loanable",
                "license", Backend.map("id", Backend.newId(), "type", material.get("loan_provider")),
                "is_listen_and_read", Boolean.TRUE.equals(r.args().get("isListenAndRead")), "renewals", 0L));
        String id = Backend.newId();
        store.set(Backend.loans() + "/" + id, loan, false);
        // A loan ends the user's wish or reservation of the same material.
        for (Map<String, Object> res : Backend.where(store, Backend.reservations(), "uid", uid, "material_id", materialId)) {
            store.delete(Backend.reservations() + "/" + res.get("id"));
        }
        loan.put("id", id);
        return Backend.ok("canLoan", "loanable", "loan", loan);
    }

    /**
     * Whether the user may borrow the material now, decided as request_loan decides, without lending:
     * a list of one answer item (canLoan, loanProvider, orgId).
     */
    private static Object canLoan(Request r) throws FirebaseFunctionsException {
        String uid = r.uid();
        String materialId = r.string("materialId");
        FirestoreStore store = Backend.store(r);
        Map<String, Object> material = store.get(Backend.material(materialId));
        Map<String, Object> org = Backend.organizationOf(store, uid);
        String verdict = "loanable";
        if (activeLoan(r, uid, materialId) == null) {
            if (material == null) {
                verdict = "unavailable";
            } else {
                String type = String.valueOf(material.get("type"));
                boolean split = !Boolean.FALSE.equals(org.get("splitOnFormat"));
                long concurrent = 0, monthly = 0;
                Calendar month = Calendar.getInstance();
                for (Map<String, Object> loan : Backend.where(store, Backend.loans(), "uid", uid, "active", true)) {
                    if (!split || type.equals(String.valueOf(loan.get("type")))) concurrent++;
                }
                for (Map<String, Object> loan : Backend.where(store, Backend.loans(), "uid", uid)) {
                    Calendar started = Calendar.getInstance();
                    if (loan.get("start") instanceof Timestamp) started.setTime(((Timestamp) loan.get("start")).toDate());
                    if (started.get(Calendar.YEAR) == month.get(Calendar.YEAR) && started.get(Calendar.MONTH) == month.get(Calendar.MONTH)
                            && (!split || type.equals(String.valueOf(loan.get("type"))))) monthly++;
                }
                long maxConcurrent = split ? quota(org.get("maxConcurrentUserLoans"), type) : Backend.number(org.get("combinedMaxConcurrentUserLoans"), 0);
                long maxMonthly = split ? quota(org.get("maxUserLoans"), type) : Backend.number(org.get("combinedMaxUserLoans"), 0);
                long copies = Backend.number(material.get("copies"), 0);
                if (lacksCard(store, uid, org)) verdict = "no_valid_credentials";
                else if (maxConcurrent > 0 && concurrent >= maxConcurrent) verdict = "concurrent_limit_exceeded";
                else if (maxMonthly > 0 && monthly >= maxMonthly) verdict = "monthly_limit_exceeded";
                else if (copies > 0 && Backend.where(store, Backend.loans(), "material_id", materialId, "active", true).size() >= copies) verdict = "reservable";
            }
        }
        return java.util.Collections.singletonList(Backend.map("canLoan", verdict,
                "loanProvider", material != null ? material.get("loan_provider") : null, "orgId", org.get("id")));
    }

    /** A library (organization type "library") lends only to holders of one of its cards, as LibraryCards-add_cardV2 stores them. */
    private static boolean lacksCard(FirestoreStore store, String uid, Map<String, Object> org) {
        Object orgId = Backend.read(store, Backend.user(uid)).get("selected_organization");
        return "library".equals(org.get("type")) && Backend.where(store, Backend.libraryCards(uid), "library_id", orgId).isEmpty();
    }

    private static long quota(Object byType, String type) {
        if (byType instanceof Number) return ((Number) byType).longValue();
        return byType instanceof Map ? Backend.number(((Map<?, ?>) byType).get(type), 0) : 0;
    }

    /** Queues the user for the material (a reservation) or notes a wish; one of each per material. */
    private static Object reserve(Request r, String kind) throws FirebaseFunctionsException {
        String uid = r.uid();
        String materialId = r.string("materialId");
        FirestoreStore store = Backend.store(r);
        if (activeLoan(r, uid, materialId) != null) return Backend.failed("canLoan", "loanable");
        List<Map<String, Object>> same = Backend.where(store, Backend.reservations(), "uid", uid, "material_id", materialId, "type", kind);
        if (!same.isEmpty()) return Backend.ok("reservation", same.get(0));
        Map<String, Object> material = Backend.read(store, Backend.material(materialId));
        Map<String, Object> reservation = Backend.map("uid", uid, "material_id", materialId, "type", kind,
                "created", di.ClockTime.now(), "title", material.get("title"),
                "queue_position", (long) Backend.where(store, Backend.reservations(), "material_id", materialId, "type", kind).size() + 1);
        String id = Backend.newId();
        store.set(Backend.reservations() + "/" + id, reservation, false);
        reservation.put("id", id);
        return Backend.ok("reservation", reservation);
    }

    private static Object deleteReservation(Request r, String... kinds) throws FirebaseFunctionsException {
        String uid = r.uid();
        String materialId = r.string("materialId");
        FirestoreStore store = Backend.store(r);
        boolean any = false;
        for (String kind : kinds) {
            for (Map<String, Object> res : Backend.where(store, Backend.reservations(), "uid", uid, "material_id", materialId, "type", kind)) {
                store.delete(Backend.reservations() + "/" + res.get("id"));
                any = true;
            }
        }
        return any ? Backend.ok() : Backend.failed();
    }

    /** Extends an active loan by its period once per loan, unless someone is queued for the material. */
    private static Object renew(Request r) throws FirebaseFunctionsException {
        String uid = r.uid();
        Map<String, Object> loan = activeLoan(r, uid, r.string("materialId"));
        if (loan == null) return Backend.failed("reason", "no_active_loan");
        FirestoreStore store = Backend.store(r);
        Map<String, Object> org = Backend.organizationOf(store, uid);
        long maxRenewals = Backend.number(org.get("maxRenewals"), 1);
        if (Backend.number(loan.get("renewals"), 0) >= maxRenewals) return Backend.failed("reason", "renewal_limit");
        if (!Backend.where(store, Backend.reservations(), "material_id", loan.get("material_id"), "type", "regular").isEmpty()) return Backend.failed("reason", "reserved");
        long days = quota(org.get("maxUserLoansPeriod"), String.valueOf(loan.get("type")));
        Timestamp end = (Timestamp) loan.get("end");
        Date from = end == null ? new Date() : end.toDate();
        store.set(Backend.loans() + "/" + loan.get("id"), Backend.map("end", new di.ClockTime(new Date(from.getTime() + (days > 0 ? days : 30) * Backend.DAY_MS)),
                "renewals", Backend.number(loan.get("renewals"), 0) + 1), true);
        return Backend.ok();
    }

    /** Ends the loan now; finishing adds the book to the reading history. */
    private static Object finish(Request r, boolean addToHistory) throws FirebaseFunctionsException {
        Map<String, Object> loan = ownLoan(r, r.string("loanId"));
        if (!Boolean.TRUE.equals(loan.get("active"))) return Backend.failed();
        FirestoreStore store = Backend.store(r);
        store.set(Backend.loans() + "/" + loan.get("id"), Backend.map("active", false, "end", di.ClockTime.now()), true);
        if (addToHistory) {
            Map<String, Object> entry = Backend.map();
            entry.putAll(loan);
            entry.remove("id");
            entry.put("added", di.ClockTime.now());
            store.set(Backend.history(r.uid()) + "/" + loan.get("material_id"), entry, false);
        }
        return Backend.ok();
    }

    static Map<String, Object> activeLoan(Request r, String uid, String materialId) {
        List<Map<String, Object>> loans = Backend.where(Backend.store(r), Backend.loans(), "uid", uid, "material_id", materialId, "active", true);
        return loans.isEmpty() ? null : loans.get(0);
    }

    private static Map<String, Object> ownLoan(Request r, String loanId) throws FirebaseFunctionsException {
        String uid = r.uid();
        Map<String, Object> loan = Backend.store(r).get(Backend.loans() + "/" + loanId);
        if (loan == null) throw Backend.error(Code.NOT_FOUND, "No loan " + loanId);
        if (!uid.equals(loan.get("uid"))) throw Backend.error(Code.PERMISSION_DENIED, "Not your loan");
        loan.put("id", loanId);
        return loan;
    }
}
