// Stand-in for dagger.MembersInjector under the renamed name app.injector.MemberInjector (the same type as inject.MemberInjector).
package app.injector;

public interface MemberInjector extends inject.MemberInjector {
}
