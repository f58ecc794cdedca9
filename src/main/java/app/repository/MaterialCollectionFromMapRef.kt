/*
 * A function reference bound to a MaterialCollection.Companion receiver, which forwards its two
 * untyped arguments to fromMap as a map and a string.
 */
package app.repository

import com.dorbelia.core.models.MaterialCollection

class MaterialCollectionFromMapRef(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    boundReceiver: Any,
    name: String,
    signature: String
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * The arguments are cast without checks, so a wrong argument type throws here. The constructor
     * passes flags to the superclass as its last argument.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (receiver as MaterialCollection.Companion).fromMap(obj as Map<String, Any>, obj2 as String)
    }
}
