// Stand-in for com.google.firebase.storage.StorageRegistrar (a = the component factory: storage of the container's app).
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;
import java.util.Collections;
import java.util.List;

public class StorageRegistrar implements ComponentRegistrar {
    public static Object a(StorageRegistrar registrar, A4.j_2 container) {
        return FirebaseStorage.getInstance((FirebaseApp) container.e(r9.n_2.unqualified(FirebaseApp.class)));
    }

    @Override public List<r9.a_2> getComponents() {
        return Collections.singletonList(new r9.a_2("fire-gcs", Collections.singleton(r9.n_2.unqualified(FirebaseStorage.class)),
                Collections.emptySet(), 0, 0, container -> a(this, container), Collections.emptySet()));
    }
}
