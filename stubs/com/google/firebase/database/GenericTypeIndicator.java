// Stand-in for com.google.firebase.database.GenericTypeIndicator (names the generic type a value is read as).
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
