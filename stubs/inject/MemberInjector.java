// Stand-in for dagger.MembersInjector under the renamed name inject.MemberInjector; as dagger-android's AndroidInjector it injects by injectMembers.
package inject;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;

public interface MemberInjector extends MembersInjector<Object>, AndroidInjector<Object> {
    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
