/*
 * Stores the latest text as a string in the shared note reference.
 */
package com.dorbelia.reader

import kotlin.jvm.internal.Ref

class NoteTextUpdater(
    private val note: Ref.ObjectRef<String>,
) : (CharSequence) -> Unit {
    override fun invoke(p1: CharSequence) {
        note.element = p1.toString()
    }
}
