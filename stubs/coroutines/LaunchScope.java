// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name coroutines.LaunchScope.
package coroutines;

public interface LaunchScope extends kotlinx.coroutines.CoroutineScope {
}
