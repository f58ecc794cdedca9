// Stand-in for androidx.emoji2's flatbuffer MetadataList (its Table fields) under the renamed name P2.MetadataTable.
package P2

import java.nio.ByteBuffer

class MetadataTable {
    var buffer: ByteBuffer? = null
    var position: Int = 0
    var vtableStart: Int = 0
    var vtableSize: Int = 0
}
