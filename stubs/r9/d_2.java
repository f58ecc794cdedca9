// Stand-in for Firebase components' ComponentRegistrarProcessor under its obfuscated name r9.d_2 (d = processRegistrar).
package r9;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface d_2 {
    List<Object> d(ComponentRegistrar registrar);
}
