/*
 * Tracks one cache key's files, with a clean file and a .tmp dirty file per value index, plus
 * their lengths and edit, read and removal flags. snapshot opens every clean file as a source. In
 * a writable cache it also counts each source in lockedEntryCount and wraps it in a
 * LockedEntrySource that refers back to this entry.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException

internal class DiskCacheEntry(
    private val cache: SyncLock,
    val key: String
) {
    val lengths: LongArray = LongArray(cache.valueCount)
    val cleanFiles = ArrayList<File>()
    val dirtyFiles = ArrayList<File>()
    var readable = false
    var currentEditor: CacheEditor? = null
    var lockedEntryCount = 0
    var zombie = false
    var sequenceNumber: Long = 0

    init {
        // For key "k" and two values this gives k.0, k.0.tmp, k.1 and k.1.tmp. Truncating to the
        // length just after the dot resets the builder on each pass.
        val fileBuilder = StringBuilder(key).append('.')
        val truncateTo = fileBuilder.length
        for (i in 0 until cache.valueCount) {
            fileBuilder.append(i)
            cleanFiles.add(File(cache.directory, fileBuilder.toString()))
            fileBuilder.append(".tmp")
            dirtyFiles.add(File(cache.directory, fileBuilder.toString()))
            fileBuilder.setLength(truncateTo)
        }
    }

    fun snapshot(): CacheSnapshot? {
        if (!readable) return null
        // A writable cache refuses a snapshot while an edit is open or the entry is a zombie. A
        // read-only cache skips that check.
        if (!cache.readOnly && (currentEditor != null || zombie)) {
            return null
        }

        val sources = ArrayList<Source>()
        val lengths = this.lengths.clone()
        try {
            for (i in 0 until cache.valueCount) {
                sources.add(newSource(i))
            }
            return CacheSnapshot(cache, key, sequenceNumber, sources, lengths)
        } catch (e: FileNotFoundException) {
            // Close the sources opened so far and drop the entry.
            for (source in sources) {
                source.closeQuietly()
            }
            try {
                cache.removeEntry(this)
            } catch (ignored: IOException) {
            }
            return null
        }
    }

    @Throws(FileNotFoundException::class)
    private fun newSource(i: Int): Source {
        val fileSource = StreamSource(FileInputStream(cleanFiles[i]), Timeout.NONE)
        if (cache.readOnly) return fileSource

        lockedEntryCount++
        return LockedEntrySource(fileSource, cache, this)
    }
}
