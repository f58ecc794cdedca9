package extensions

/** This map with key set to value (added, or replacing the old value). */
fun <K, V> Map<K, V>.withEntry(key: K, value: V): Map<K, V> = this + (key to value)
