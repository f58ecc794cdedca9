// Stand-in for com.google.firebase.database.GenericTypeIndicator under its ProGuard name e.f.e.m.GenericTypeIndicator.
package e.f.e.m;

public abstract class GenericTypeIndicator<T> extends com.google.firebase.database.GenericTypeIndicator<T> {
}
