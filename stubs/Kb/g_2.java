// Stand-in for io.reactivex.rxjava3.functions.Predicate under the renamed or obfuscated name Kb.g_2.
package Kb;

public interface g_2<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
