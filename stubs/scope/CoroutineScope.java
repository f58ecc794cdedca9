// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name scope.CoroutineScope.
package scope;

/** Also app.coroutines.LaunchScope, the name the nav graphs take the same scope under. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope, app.coroutines.LaunchScope {
}
