// Stand-in for dagger.android.support.DaggerAppCompatActivity under the R8 name f.a.e.b.
package f.a.e;

public abstract class b extends dagger.android.support.DaggerAppCompatActivity {
}
