// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name scope.AppCoroutineScope.
package scope;

public interface AppCoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
