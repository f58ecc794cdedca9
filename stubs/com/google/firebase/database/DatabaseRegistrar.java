// Stand-in for com.google.firebase.database.DatabaseRegistrar (a = the component factory: the database of the container's app).
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;
import java.util.Collections;
import java.util.List;

public class DatabaseRegistrar implements ComponentRegistrar {
    public static Object a(A4.j_2 container) {
        return FirebaseDatabase.getInstance((FirebaseApp) container.e(r9.n_2.unqualified(FirebaseApp.class)));
    }

    @Override public List<r9.a_2> getComponents() {
        return Collections.singletonList(new r9.a_2("fire-rtdb", Collections.singleton(r9.n_2.unqualified(FirebaseDatabase.class)),
                Collections.emptySet(), 0, 0, DatabaseRegistrar::a, Collections.emptySet()));
    }
}
