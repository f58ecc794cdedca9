// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name coroutines.ContextScope.
package coroutines;

public interface ContextScope extends kotlinx.coroutines.CoroutineScope {
}
