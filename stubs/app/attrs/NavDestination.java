// Stand-in for androidx.navigation.NavDestination under the renamed name app.attrs.NavDestination (a NavDestination).
package app.attrs;

public class NavDestination extends androidx.navigation.NavDestination {
    public NavDestination(String navigatorName) {
        super(navigatorName);
    }
}
