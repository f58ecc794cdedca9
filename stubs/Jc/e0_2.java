// Stand-in for kotlinx.coroutines.flow.Flow under the R8 name Jc.e0_2.
package Jc;

public interface e0_2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
