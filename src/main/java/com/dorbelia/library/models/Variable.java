/*
 * Wraps an RxJava BehaviorSubject as a value holder that can be read at once or observed. setValue
 * pushes a value into the subject, and the value getters read its latest item. asObservable
 * exposes it as a plain Observable that replays the latest value to new subscribers. Instances are
 * made through create or createDefault, which reach the private constructor through the marker
 * constructor.
 */
package com.dorbelia.library.models;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Variable<T> {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final <T> Variable<T> create() {
            // A null value gives an empty subject, so create() and createDefault(null) behave the
            // same.
            return new Variable<>(null, null);
        }

        public final <T> Variable<T> createDefault(T value) {
            return new Variable<>(value, null);
        }
    }

    /** Companion.create() as Kotlin callers call it (Variable.create()). */
    public static <T> Variable<T> create() {
        return Companion.create();
    }

    /** Companion.createDefault(value) as Kotlin callers call it (Variable.createDefault(value)). */
    public static <T> Variable<T> createDefault(T value) {
        return Companion.createDefault(value);
    }

    private final boolean isAsyncEmit;
    private final BehaviorSubject<T> subject;
    private final Subject<T> serializedSubject;

    /**
     * Throws IllegalStateException until a value has been set; valueOrNull and valueOrDefault
     * avoid that.
     */
    public final T getValue() {
        if (!subject.hasValue()) {
            throw new IllegalStateException("Variable has no valueOrDefault.");
        }
        return subject.getValue();
    }

    public final T valueOrDefault(T defaultValue) {
        return subject.hasValue() ? subject.getValue() : defaultValue;
    }

    public final T valueOrNull() {
        if (subject.hasValue()) {
            return subject.getValue();
        } else {
            return null;
        }
    }

    public final Observable<T> asObservable() {
        // hide stops callers from casting back to the subject and pushing values themselves.
        return subject.hide();
    }

    public final boolean hasValue() {
        return subject.hasValue();
    }

    public final void setValue(T value) {
        // The only constructor sets isAsyncEmit to true, so values always go through the
        // serialized wrapper. It puts onNext calls from several threads in order before they reach
        // the same subject.
        if (isAsyncEmit) {
            serializedSubject.onNext(value);
        } else {
            subject.onNext(value);
        }
    }

    public final boolean isAsyncEmit() {
        return isAsyncEmit;
    }

    private Variable(T value) {
        isAsyncEmit = true;
        subject = value != null
                ? BehaviorSubject.createDefault(value)
                : BehaviorSubject.<T>create();
        // The serialized view forwards to subject, so values set through it are still read by
        // getValue.
        serializedSubject = subject.toSerialized();
    }

    public Variable(Object value, DefaultConstructorMarker marker) {
        this((T) value);
    }

}
