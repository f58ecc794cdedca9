// Stand-in for kotlinx.coroutines.flow.Flow under the R8 name Jc.c.
package Jc;

public interface c<T> extends kotlinx.coroutines.flow.Flow<T> {
}
