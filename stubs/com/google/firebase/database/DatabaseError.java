// Stand-in for com.google.firebase.database.DatabaseError; g() keeps R8's name for getMessage.
package com.google.firebase.database;

public class DatabaseError {
    public static final int PERMISSION_DENIED = -3;
    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
    /** getMessage() */
    public String g() { return message; }
    public DatabaseException toException() { return new DatabaseException("Firebase Database error: " + message); }
}
