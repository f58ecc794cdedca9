// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name app.coroutines.LaunchScope.
package app.coroutines;

public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
