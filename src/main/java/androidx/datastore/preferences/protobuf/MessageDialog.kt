package androidx.datastore.preferences.protobuf

/** k0_2.p, the message dialog, in the form the history route calls it: the text's string id as messageRes. */
fun p(onDismiss: () -> Unit, messageRes: Int) = k0_2.p({ onDismiss() }, text = messageRes)
