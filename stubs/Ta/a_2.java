// Stand-in for com.google.gson.reflect.TypeToken under the R8 name Ta.a_2: its subclasses name the type in their
// type argument, which getType() reads (Gson's own TypeToken accepts only direct subclasses).
package Ta;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    private final Type type;
    /** The type under R8's field name (TypeToken.type). */
    public final Type b;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        this.b = type;
    }

    public final Type getType() {
        return type;
    }

    /** The same type as Gson's TypeToken. */
    public final com.google.gson.reflect.TypeToken<?> toTypeToken() {
        return com.google.gson.reflect.TypeToken.get(type);
    }
}
