// Stand-in for RxJava's Action under its obfuscated name Kb.a_2 (one type with the real one: run).
package Kb;

public interface a_2 extends io.reactivex.rxjava3.functions.Action {
}
