// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed or obfuscated name Gc.D_2.
package Gc;

public interface D_2 extends kotlinx.coroutines.CoroutineScope {
}
