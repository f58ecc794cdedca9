// Stand-in for RxFirebase's RxFirebaseDatabase (renamed com.pritenor.rxfirebase2.database): Realtime Database reads as RxJava 2 streams.
package com.pritenor.rxfirebase2.database;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class RxFirebaseDatabase {
    private RxFirebaseDatabase() {}

    /** Every value the location takes, from now on, until disposed. */
    public static Observable<DataSnapshot> dataChanges(Query query) {
        return Observable.create(emitter -> {
            ValueEventListener listener = query.addValueEventListener(new ValueEventListener() {
                @Override public void onDataChange(DataSnapshot snapshot) { emitter.onNext(snapshot); }
                @Override public void onCancelled(DatabaseError error) { emitter.tryOnError(error.toException()); }
            });
            emitter.setCancellable(() -> query.removeEventListener(listener));
        });
    }

    /** The value the location holds now. */
    public static Single<DataSnapshot> data(Query query) {
        return Single.create(emitter -> query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { emitter.onSuccess(snapshot); }
            @Override public void onCancelled(DatabaseError error) { emitter.tryOnError(error.toException()); }
        }));
    }

    public static Completable removeValue(DatabaseReference ref) {
        return Completable.create(emitter -> ref.removeValue()
                .addOnSuccessListener(unused -> emitter.onComplete())
                .addOnFailureListener(emitter::tryOnError));
    }

    public static Completable setValue(DatabaseReference ref, Object value) {
        return Completable.create(emitter -> ref.setValue(value)
                .addOnSuccessListener(unused -> emitter.onComplete())
                .addOnFailureListener(emitter::tryOnError));
    }
}
