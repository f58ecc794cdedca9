// Stand-in for kotlin.Lazy under the R8 name jc.o.
package jc;

public interface o<T> extends kotlin.Lazy<T> {
}
