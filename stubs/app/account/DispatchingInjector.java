// Stand-in for dagger-android's DispatchingAndroidInjector under the renamed name app.account.DispatchingInjector: hands each target to the real one, built over the class-keyed injector factories.
package app.account;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Collections;
import java.util.Map;

public final class DispatchingInjector implements AndroidInjector<Object> {
    private final DispatchingAndroidInjector<Object> real;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public DispatchingInjector(Map injectorFactories) {
        this.real = DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }

    @Override
    public void inject(Object instance) {
        real.inject(instance);
    }

}
