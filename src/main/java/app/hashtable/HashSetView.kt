/*
 * Exposes an OpenHashTable as a MutableSet<Any> backed by that same table, so changes made through
 * the view change the table. Most members forward to the table. removeAll probes the table's
 * control bytes itself, eight at a time, and retainAll walks every group of control bytes; both
 * delete through removeSlotAt. The bulk methods report a change by comparing the table size before
 * and after.
 */
package app.hashtable

internal class HashSetView(private val mutableTable: OpenHashTable) : MutableSet<Any> {
    override val size: Int get() = mutableTable.size

    override fun add(element: Any) = mutableTable.add(element)

    override fun addAll(elements: Collection<Any>): Boolean {
        val size = mutableTable.size
        for (element in elements) {
            val slot = mutableTable.findSlot(element)
            mutableTable.slots[slot] = element
        }
        return size != mutableTable.size
    }

    override fun clear() = mutableTable.clear()

    override fun iterator() = SlotCursor(mutableTable)

    override fun remove(element: Any) = mutableTable.remove(element)

    /**
     * Returns true when at least one element was found and removed; absent elements are skipped,
     * and a duplicate finds no match the second time.
     */
    override fun removeAll(elements: Collection<Any>): Boolean {
        val size = mutableTable.size
        for (element in elements) {
            // Spread the hash; the low 7 bits are matched against the control bytes
            val hash = element.hashCode() * -862048943
            val spreadHash = hash xor (hash shl 16)
            val hashTag = spreadHash and 0x7f
            val capacity = mutableTable.capacity
            // capacity acts as a bit mask, so every probe offset wraps around the slot array.
            var probeOffset = (spreadHash ushr 7) and capacity
            var probeStep = 0
            var foundIndex = -1
            probe@ while (true) {
                val control = mutableTable.control
                // Example: probeOffset 11 gives blockIndex 1 and bitOffset 24, so the block joins
                // the upper five bytes of control[1] with the low three bytes of control[2]; the
                // sign-derived mask drops the second word when bitOffset is 0, because shl 64 on a
                // Long shifts by 0.
                val blockIndex = probeOffset shr 3
                val bitOffset = (probeOffset and 7) shl 3
                // Read 8 control bytes starting at an unaligned offset
                val controlBlock = ((-(bitOffset.toLong()) shr 63) and (control[blockIndex + 1] shl (64 - bitOffset))) or
                    (control[blockIndex] ushr bitOffset)
                // Multiplying the tag by 0x0101010101010101 copies it into all eight bytes, so the
                // XOR leaves a zero byte wherever a control byte equals the tag.
                val tagged = (hashTag.toLong() * 0x0101010101010101L) xor controlBlock
                // Sets the high bit of each zero byte to mark candidate slots; any false candidate
                // is rejected by the equality check below.
                var matches = tagged.inv() and (tagged - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
                while (matches != 0L) {
                    // Trailing zeros divided by 8 give the byte index: a match bit at position 23
                    // means byte 2, so the candidate is slot probeOffset + 2, wrapped by capacity.
                    val candidate = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and capacity
                    if (mutableTable.slots[candidate] == element) {
                        foundIndex = candidate
                        break@probe
                    }
                    // Clears the lowest match bit so the next candidate is tried.
                    matches = matches and (matches - 1L)
                }
                // An empty slot in this group ends the probe sequence
                if (controlBlock and (controlBlock.inv() shl 6) and -0x7f7f7f7f7f7f7f80L != 0L) break
                // The step grows by 8 each round, so successive offsets move 8, 16, 24 slots past
                // the previous one.
                probeStep += 8
                probeOffset = (probeOffset + probeStep) and capacity
            }
            if (foundIndex >= 0) {
                mutableTable.removeSlotAt(foundIndex)
            }
        }
        return size != mutableTable.size
    }

    /**
     * Keeps only the elements that the argument contains and removes the rest during the scan;
     * returns true if any slot was removed.
     */
    override fun retainAll(elements: Collection<Any>): Boolean {
        val control = mutableTable.control
        val lastGroup = control.size - 2
        var modified = false
        if (lastGroup >= 0) {
            for (group in 0..lastGroup) {
                var controlBlock = control[group]
                if ((controlBlock.inv() shl 7) and controlBlock and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // The last group holds only 7 real slots
                    val blockSize = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0..<blockSize) {
                        // A control byte below 0x80 marks a full slot; the shift by 8 at the end
                        // of each step brings the next slot's byte to the bottom.
                        if (controlBlock and 0xFFL < 0x80L) {
                            val slotIndex = (group shl 3) + slot
                            if (!elements.contains(mutableTable.slots[slotIndex])) {
                                mutableTable.removeSlotAt(slotIndex)
                                modified = true
                            }
                        }
                        controlBlock = controlBlock shr 8
                    }
                    if (blockSize != 8) return modified
                }
            }
        }
        return modified
    }

    override fun contains(element: Any) = mutableTable.contains(element)

    /**
     * Stops at the first missing element; an empty argument yields true.
     */
    override fun containsAll(elements: Collection<Any>): Boolean {
        for (element in elements) {
            if (!mutableTable.contains(element)) return false
        }
        return true
    }

    override fun isEmpty() = mutableTable.isEmpty()
}
