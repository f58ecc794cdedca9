package app.ui.callbacks

import P1.D_2
import android.os.StatFs
import androidx.lifecycle.V_2
import androidx.lifecycle.f0_2
import com.dorbelia.library.community.CommunityFragment
import com.dorbelia.library.group_overview.GroupOverviewFragment
import com.dorbelia.library.help.HelpFragment
import com.dorbelia.library.home.HomeFragment
import com.dorbelia.library.join_codes.GarraRioFragment
import com.dorbelia.library.library.LibraryFragment
import com.dorbelia.library.login.LoginFragment
import com.dorbelia.library.paper_book_reader.EvmeRiaReaderFragment
import bytes.K_2
import j0.L_2
import l0.T0_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.ArrayList
import java.util.Collections

/**
 * Zero-argument callback; [kind] selects which small action runs on [capturedValue].
 */
class DispatchLambda(val capturedValue: Any, val kind: Int) : Function0<Any?> {
    /**
     * Casts capturedValue to the type the chosen kind expects, so pairing a kind with a value of
     * another type throws ClassCastException at that cast; any kind not listed, including
     * negatives and 29 or above, takes the final branch.
     */
    override fun invoke(): Any? {
        val value = capturedValue
        // Fragment kinds (1, 5, 7, 9, 12, 15, 17, 28) return the captured fragment unchanged,
        // while kinds 2, 6, 8, 10, 13, 16, 18 and the default branch run a nested DispatchLambda
        // and cast its result to f0_2.
        return when (kind) {
            0 -> {
                val popupLayout = value as D_2
                val coordinates = D_2.h(popupLayout)
                // Yields true only when all three checks pass: coordinates are present, o()
                // reports true and a popup content size exists; the && chain stops at the first
                // failure.
                coordinates != null && coordinates.o() && popupLayout.getPopupContentSize_bOM6tXw() != null
            }
            1 -> value as CommunityFragment
            // The nested callback's result must be an f0_2, otherwise the cast throws.
            2 -> (value as DispatchLambda).invoke() as f0_2
            3 -> {
                // client with a disk cache sized from the free space of the cache directory
                val builder = Xc.x_2()
                val context = (value as Q4.c).a
                val cacheDir = context.cacheDir
                val file = File(cacheDir, "image_cache")
                // The directory is created before StatFs reads it, since StatFs on a missing path
                // throws and would push the size to the fallback.
                file.mkdirs()
                val size = try {
                    val absolutePath = file.absolutePath
                    val fs = StatFs(absolutePath)
                    // The first argument is two percent of the volume's total bytes; for a volume
                    // of 68719476736 bytes that is 1374389534, passed with the bounds 10485760 and
                    // 262144000.
                    com.google.gson.internal.sql.a_2.R(
                        (0.02 * fs.blockCountLong * fs.blockSizeLong).toLong(), 10485760L, 262144000L
                    )
                } catch (e: Exception) {
                    // Any failure while reading the file system falls back to 10485760 bytes (10
                    // MiB).
                    10485760L
                }
                // The cache directory and computed size go into the builder before Xc.y_2 runs.
                builder.i = Xc.f_2(file, size)
                Xc.y_2(builder)
            }
            4 -> {
                val node = value as U0.b_2
                // Creates the cache on first use and stores it on the node, so later calls reuse
                // the same instance.
                var cache = node.i0
                if (cache == null) {
                    cache = U0.i_2()
                    node.i0 = cache
                }
                // The graphics context is attached only while the cache has none, and cache.c()
                // runs before it is set; once b is set, later calls skip both steps.
                if (cache.b == null) {
                    val graphicsContext = (p1.f_2.w(node) as q1.t_2).graphicsContext
                    cache.c()
                    cache.b = graphicsContext
                }
                cache
            }
            5 -> value as GroupOverviewFragment
            6 -> (value as DispatchLambda).invoke() as f0_2
            7 -> value as HelpFragment
            8 -> (value as DispatchLambda).invoke() as f0_2
            9 -> value as HomeFragment
            10 -> (value as DispatchLambda).invoke() as f0_2
            11 -> V_2.i(value as f0_2)
            12 -> value as GarraRioFragment
            13 -> (value as DispatchLambda).invoke() as f0_2
            14 -> {
                val node = value as d1.H_2
                // The counter advances only when it still equals the node's e0; with e0 = 3 and
                // counter 3 it becomes 4, and a second call sees 3 != 4 and leaves it unchanged.
                val expected = node.e0
                val counter = node.Z
                if (expected == counter.j()) {
                    counter.k(counter.j() + 1)
                }
                Unit
            }
            15 -> value as LibraryFragment
            16 -> (value as DispatchLambda).invoke() as f0_2
            17 -> value as LoginFragment
            18 -> (value as DispatchLambda).invoke() as f0_2
            19 -> i0.f_2.o((value as kotlinx.coroutines.CoroutineScope).coroutineContext)
            20 -> {
                val state = value as i0.f0_2
                val position = state.f
                // Without a position the stored value resets to 0.
                state.X = if (position != null) position.l.value else 0L
                Unit
            }
            21 -> (value as i1.d_2).c
            22 -> (value as i1.g_2).z0()
            23 -> {
                (value as j0.j_2).n0.invoke()
                // Always reports true after running the stored action.
                true
            }
            24 -> {
                // A null B0 is skipped, but the branch still returns true.
                val action = (value as j0.B_2).B0
                action?.invoke()
                true
            }
            25 -> {
                // first V0.v_2 node: the node itself and its delegates are searched before its children
                val rootNode: Q0.o = value as L_2
                // First pass walks from rootNode.a_3 and stops at the first V0.v_2 it meets.
                var node: Q0.o? = rootNode.a_3
                var delegates: F0.d_2<Q0.o>? = null
                var target: V0.v_2? = null
                while (node != null) {
                    if (node is V0.v_2) {
                        target = node
                        break
                    }
                    // Only a p1.n_2 whose c_2 has bit 0x400 set is expanded into its delegate
                    // chain, linked through f.
                    if ((node.c_2 and 0x400) != 0 && node is p1.n_2) {
                        var delegate = node.h0
                        var count = 0
                        while (delegate != null) {
                            if ((delegate.c_2 and 0x400) != 0) {
                                // A single matching delegate replaces node directly; with D1, D2
                                // and D3 matching, node becomes D1, then D1 and D2 are pushed and
                                // node is cleared, then D3 is pushed, leaving [D1, D2, D3] on the
                                // stack.
                                count++
                                if (count == 1) {
                                    node = delegate
                                } else {
                                    if (delegates == null) {
                                        delegates = F0.d_2(arrayOfNulls<Q0.o>(16))
                                    }
                                    if (node != null) {
                                        delegates.b(node)
                                        node = null
                                    }
                                    delegates.b(delegate)
                                }
                            }
                            delegate = delegate.f
                        }
                        // With exactly one matching delegate the loop restarts on it without
                        // touching the stack.
                        if (count == 1) {
                            continue
                        }
                    }
                    // With zero or several matching delegates, or a node that is not expanded, the
                    // next node is whatever p1.f_2.f returns for the collected stack; the loop
                    // ends when that is null.
                    node = p1.f_2.f(delegates)
                }
                // Second pass runs only when the first found nothing, and requires the node to be
                // attached, otherwise it throws IllegalStateException.
                if (target == null) {
                    val parent = rootNode.a_3
                    if (!parent.f0) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    // Seeded with the parent's child f when present, otherwise through p1.f_2.b on
                    // the parent.
                    val branches = F0.d_2(arrayOfNulls<Q0.o>(16))
                    val child = parent.f
                    if (child == null) {
                        p1.f_2.b(branches, parent)
                    } else {
                        branches.b(child)
                    }
                    // Each round takes the entry at index c - 1 until m() reports the stack as
                    // done.
                    search@ while (branches.m()) {
                        val popped = branches.o(branches.c - 1)
                        // An entry whose d lacks bit 0x400 is not scanned; p1.f_2.b is applied to
                        // it and the loop moves on.
                        if ((popped.d and 0x400) == 0) {
                            p1.f_2.b(branches, popped)
                            continue
                        }
                        var current: Q0.o? = popped
                        while (current != null) {
                            // Scans the entry and its f siblings for the first node whose c_2 has
                            // bit 0x400, then descends its delegates the same way as the first
                            // pass.
                            if ((current.c_2 and 0x400) != 0) {
                                var stack: F0.d_2<Q0.o>? = null
                                while (current != null) {
                                    if (current is V0.v_2) {
                                        target = current
                                        break@search
                                    }
                                    if ((current.c_2 and 0x400) != 0 && current is p1.n_2) {
                                        var delegate = current.h0
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.c_2 and 0x400) != 0) {
                                                count++
                                                if (count == 1) {
                                                    current = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = F0.d_2(arrayOfNulls<Q0.o>(16))
                                                    }
                                                    if (current != null) {
                                                        stack.b(current)
                                                        current = null
                                                    }
                                                    stack.b(delegate)
                                                }
                                            }
                                            delegate = delegate.f
                                        }
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    // An expanded node whose delegates do not match exactly once
                                    // takes its successor from p1.f_2.f on the local stack.
                                    current = p1.f_2.f(stack)
                                }
                                // Only the first matching sibling in a chain is descended; if that
                                // descent finds no V0.v_2, the rest of the chain is skipped.
                                break
                            }
                            current = current.f
                        }
                    }
                }
                // Returns false when neither pass finds a target; otherwise target.z0().a selects
                // between V0.e_2.C and V0.e_2.i.
                if (target == null) {
                    false
                } else if (target.z0().a) {
                    V0.e_2.C(target)
                } else {
                    V0.e_2.i(target, 7, V0.i_2.X)
                }
            }
            26 -> {
                val loader = value as ClassLoader
                val fileRoots = ArrayList<Any>()
                // Only resources with the file protocol become roots; other protocols are dropped.
                for (url in Collections.list(loader.getResources(""))) {
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        val fileSystem = id.m_2.a
                        val path = Za.a_2.i(File(url.toURI()))
                        Pair(fileSystem, path)
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                val jarRoots = ArrayList<Any>()
                for (url in Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                    val text = url.toString()
                    var root: Any? = null
                    // For text such as jar:file:/a/b.jar!/META-INF/MANIFEST.MF, substring(4, index
                    // of "!") leaves file:/a/b.jar, which is parsed as the archive's URI.
                    if (text.startsWith("jar:file:")) {
                        val separatorIndex = text.indexOf("!")
                        if (separatorIndex != -1) {
                            val zipPath = Za.a_2.i(File(URI.create(text.substring(4, separatorIndex))))
                            val fileSystem = id.m_2.a
                            val fileHandle = fileSystem.e(zipPath)
                            val zipFileSystem = try {
                                // end of central directory record, searched backwards from the end of the file
                                var scanOffset = fileHandle.f() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.f())
                                }
                                // The search goes back at most 65536 bytes past the last possible
                                // record start, and never below 0; for a 1000-byte file scanning
                                // starts at 978 and may reach 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var eocdSource: bytes.B_2
                                var diskNumber = 0
                                var diskWithCentralDirectory = 0
                                var entryCount = 0L
                                var totalEntryCount = 0L
                                // Each step opens a fresh source at scanOffset, checks the
                                // signature and closes it, moving back one byte until a match or
                                // the stop offset.
                                do {
                                    eocdSource = H.c.E(fileHandle.i(scanOffset))
                                    try {
                                        if (eocdSource.t() == 101010256) {
                                            // Each count is masked with 0xffff so it stays in
                                            // 0..65535.
                                            diskNumber = eocdSource.w().toInt() and 0xffff
                                            diskWithCentralDirectory = eocdSource.w().toInt() and 0xffff
                                            entryCount = (eocdSource.w().toInt() and 0xffff).toLong()
                                            totalEntryCount = (eocdSource.w().toInt() and 0xffff).toLong()
                                            break
                                        }
                                    } catch (e: Throwable) {
                                        eocdSource.close()
                                        throw e
                                    }
                                    eocdSource.close()
                                    // The matching source is left open on break so the code after
                                    // the loop can read the rest of the record from it.
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                } while (true)
                                var commentByteCount = 0
                                var record = try {
                                    // Entry counts that differ, or any nonzero disk number, reject
                                    // the archive as spanned.
                                    if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // The zip layout puts the 4-byte central directory size here;
                                    // the offset read next is masked with 0xffffffff so it stays
                                    // unsigned, 0..4294967295.
                                    eocdSource.e(4L)
                                    val centralDirectoryOffset = eocdSource.t().toLong() and 0xffffffffL
                                    commentByteCount = eocdSource.w().toInt() and 0xffff
                                    val eocdRecord = Fa.f_2(commentByteCount, entryCount, centralDirectoryOffset)
                                    eocdSource.x(commentByteCount.toLong())
                                    eocdRecord
                                } catch (e: Throwable) {
                                    eocdSource.close()
                                    throw e
                                }
                                eocdSource.close()
                                // optional zip64 locator right before the end of central directory record
                                val zip64LocatorOffset = scanOffset - 20
                                // The zip64 locator is 20 bytes and sits just before the record;
                                // it is only looked for when that position is past offset 0.
                                if (zip64LocatorOffset > 0L) {
                                    val locatorSource = H.c.E(fileHandle.i(zip64LocatorOffset))
                                    try {
                                        // When the locator signature is absent, the 32-bit record
                                        // read above is kept.
                                        if (locatorSource.t() == 117853008) {
                                            val diskWithZip64Record = locatorSource.t()
                                            val zip64RecordOffset = locatorSource.u()
                                            // The third field must be 1 and the disk holding the
                                            // zip64 record must be 0; anything else counts as
                                            // spanned.
                                            if (locatorSource.t() != 1 || diskWithZip64Record != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            val zip64Source = H.c.E(fileHandle.i(zip64RecordOffset))
                                            try {
                                                val signature = zip64Source.t()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + jd.b_2.c(101075792) + " but was " + jd.b_2.c(signature)
                                                    )
                                                }
                                                // Following the zip64 layout, the record size and
                                                // two version fields are passed over before the disk
                                                // numbers.
                                                zip64Source.e(12L)
                                                val diskNumber64 = zip64Source.t()
                                                val diskWithCentralDirectory64 = zip64Source.t()
                                                val entryCount64 = zip64Source.u()
                                                if (entryCount64 != zip64Source.u() || diskNumber64 != 0 || diskWithCentralDirectory64 != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // The central directory size is passed over to reach
                                                // its offset.
                                                zip64Source.e(8L)
                                                val centralDirectoryOffset64 = zip64Source.u()
                                                // Replaces the 32-bit record with the zip64 entry
                                                // count and offset, keeping the comment length
                                                // already read.
                                                record = Fa.f_2(commentByteCount, entryCount64, centralDirectoryOffset64)
                                            } catch (e: Throwable) {
                                                H.c.H(zip64Source, e)
                                                throw e
                                            }
                                            H.c.H(zip64Source, null)
                                        }
                                    } catch (e: Throwable) {
                                        H.c.H(locatorSource, e)
                                        throw e
                                    }
                                    H.c.H(locatorSource, null)
                                }
                                val centralDirectoryOffset = record.b
                                val entries = ArrayList<jd.e_2>()
                                val directorySource = H.c.E(fileHandle.i(centralDirectoryOffset))
                                try {
                                    // Exactly record.a entries are read in sequence from the
                                    // central directory offset.
                                    val totalEntries = record.a
                                    var index = 0L
                                    while (index < totalEntries) {
                                        val entry = jd.b_2.d(directorySource)
                                        // An entry pointing at or past the central directory is
                                        // rejected, which stops reading and rethrows through the
                                        // handle cleanup.
                                        if (entry.e >= centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries are read and checked for every index, but only
                                        // those passing Wa.a_2.I on their a value are kept.
                                        if (Wa.a_2.I(entry.a)) {
                                            entries.add(entry)
                                        }
                                        index++
                                    }
                                } catch (e: Throwable) {
                                    H.c.H(directorySource, e)
                                    throw e
                                }
                                H.c.H(directorySource, null)
                                val entryMap = jd.b_2.b(entries)
                                K_2(zipPath, fileSystem, entryMap)
                            } catch (e: Throwable) {
                                // Each opened source and handle goes through H.c.H on both paths:
                                // with the error before rethrowing, or with null on success.
                                H.c.H(fileHandle, e)
                                throw e
                            }
                            H.c.H(fileHandle, null)
                            // The archive's entry map is paired with jd.d_2.c_2 as its root.
                            root = Pair(zipFileSystem, jd.d_2.c_2)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Returns a new list with the jar roots first, followed by the file roots.
                jarRoots.plus(fileRoots)
            }
            27 -> {
                val local = q1.e0_2.f
                val node = value as T0_2
                // Reads the value p1.f_2.i returns for q1.e0_2.f at this node; it must be an
                // L1.b_2, and its wrapped form replaces node.u0.a.
                val current = p1.f_2.i(node, local) as L1.b_2
                node.u0.a = i0.y_2(M5.H_2(current))
                Unit
            }
            28 -> value as EvmeRiaReaderFragment
            else -> (value as DispatchLambda).invoke() as f0_2
        }
    }
}
