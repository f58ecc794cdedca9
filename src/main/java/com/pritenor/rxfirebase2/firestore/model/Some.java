/*
 * Base type for a Value that holds something, subclassed by AutoValue_Some.
 */
package com.pritenor.rxfirebase2.firestore.model;

public abstract class Some<T> extends Value<T> {
}
