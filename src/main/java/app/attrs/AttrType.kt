package app.attrs

/** The type an XML attribute was first read as; checkTypeConsistency compares later reads with it by identity. */
class AttrType(val name: String) {
    override fun toString() = name
}
