// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty under the R8 name X2.a_2 (b = the empty extras).
package X2;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a_2() {}
}
