/*
 * Optional-style holder: of wraps a non-null value in AutoValue_Some and maps null to a single
 * shared empty instance, which empty creates on its first call.
 */
package com.pritenor.rxfirebase2.firestore.model;

import java.io.Serializable;

public abstract class Value<T> implements Serializable {
  public static Empty<?> emptyInstance;

  public abstract T getValue();

  /**
   * One empty instance serves every T because it holds no value, which is why the cast is
   * unchecked.
   */
  @SuppressWarnings("unchecked")
  public static <T> Value<T> empty() {
    if (emptyInstance == null) {
      emptyInstance = new AutoValue_Empty<T>();
    }

    return (Value<T>) emptyInstance;
  }

  public static <T> Value<T> of(T value) {
    if (value != null) {
      return new AutoValue_Some<T>(value);
    }
    else {
      return empty();
    }
  }
}
