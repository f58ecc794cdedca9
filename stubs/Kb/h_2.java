// Stand-in for io.reactivex.rxjava3.functions.Supplier under the renamed or obfuscated name Kb.h_2.
package Kb;

public interface h_2<T> extends io.reactivex.rxjava3.functions.Supplier<T> {
}
