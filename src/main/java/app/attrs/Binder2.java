/*
 * Contract for code run with a navigation controller and a destination.
 */
package app.attrs;

public interface Binder2 {
    void bind(NavController controller, androidx.navigation.NavDestination destination);
}
