// Stand-in for com.google.firebase.database.ServerValue (placeholder the in-memory database fills with its clock).
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
