// Stand-in for kotlinx.coroutines.flow.Flow under the R8 name Jc.i_2.
package Jc;

public interface i_2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
