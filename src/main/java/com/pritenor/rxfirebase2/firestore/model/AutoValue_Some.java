package com.pritenor.rxfirebase2.firestore.model;

import java.util.Objects;

/**
 * Concrete Some holding one non-null value, with equality and hashing based on that value alone;
 * the constructor rejects null with a NullPointerException.
 */
public final class AutoValue_Some<T> extends Some<T> {

  private final T value;

  public AutoValue_Some(T value) {
    this.value = Objects.requireNonNull(value, "Null value");
  }

  @Override
  public T getValue() {
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Some with an equal value matches, not only this class.
    if (o instanceof Some) {
      Value<?> that = (Some<?>) o;
      return this.value.equals(that.getValue());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XOR the value's hash.
    int h$ = 1000003;
    h$ ^= value.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Some{"
         + "value=" + value
        + "}";
  }
}
