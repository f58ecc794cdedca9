/*
 * An absent value: getValue throws IllegalStateException, so callers check the type first.
 */
package com.pritenor.rxfirebase2.firestore.model;

public abstract class Empty<T> extends Value<T> {
  @Override
  public T getValue() {
    throw new IllegalStateException("No value");
  }
}
