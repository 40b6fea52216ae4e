/*
 * Wraps either a disk cache edit or a QR bit matrix, depending on which constructor ran, and
 * reuses three Any-typed fields for both roles by casting them on each use. In the cache role,
 * commit, abort and newSink lock the cache and fail once done is set. They touch the entry only
 * while its currentEditor is this object. In the matrix role, the read methods build bit words
 * through copyBit and memoize their decoded results in the shared fields. remask needs the stored
 * format result, and done makes copyBit read transposed.
 */
package unnamed

import com.google.zxing.FormatException
import java.io.File
import java.io.FileNotFoundException
import okhttp3.Cache
import okio.Sink

/**
 * Serves two roles: an editor of a disk cache entry, or a reader of the
 * format and version information of a QR code bit matrix.
 */
class CacheEditor {
    // Set once an edit is finished; when reading a bit matrix, makes bits read transposed.
    var done: Boolean = false
    /**
     * Matrix role: null until readFormatInformation decodes successfully.
     */
    var cacheOrFormatInfo: Any? = null
    val entryOrMatrix: Any
    /**
     * Editor role: written flags, present only for entries not yet readable; matrix role: the
     * memoized version.
     */
    var writtenOrVersion: Any? = null

    /**
     * Accepts only heights of the form 4n+17 with n ≥ 1: 21 passes, 23 fails (23 and 3 = 3), and
     * 17 fails the minimum.
     */
    @Throws(FormatException::class)
    constructor(matrix: BitGrid) {
        val dimension = matrix.height
        if (dimension < 21 || (dimension and 3) != 1) {
            throw FormatException.getFormatInstance()
        }
        entryOrMatrix = matrix
    }

    /**
     * One flag per cache value is allocated so that newSink can record which indexes were written.
     */
    constructor(cache: Cache, entry: CacheEntry) {
        cacheOrFormatInfo = cache
        entryOrMatrix = entry
        writtenOrVersion = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    /**
     * Sets done even when the editor no longer owns the entry, so any later abort or commit throws
     * IllegalStateException.
     */
    fun abort() {
        val cache = cacheOrFormatInfo as Cache
        synchronized(cache) {
            check(!done)
            if ((entryOrMatrix as CacheEntry).currentEditor == this) {
                cache.completeEdit(this, false)
            }
            done = true
        }
    }

    fun commit() {
        val cache = cacheOrFormatInfo as Cache
        synchronized(cache) {
            check(!done)
            if ((entryOrMatrix as CacheEntry).currentEditor == this) {
                cache.completeEdit(this, true)
            }
            done = true
        }
    }

    /**
     * Does not set done; without completesOnDetach, the entry is only marked orphaned.
     */
    fun detach() {
        val entry = entryOrMatrix as CacheEntry
        if (entry.currentEditor == this) {
            val cache = cacheOrFormatInfo as Cache
            if (cache.completesOnDetach) {
                cache.completeEdit(this, false)
            } else {
                entry.orphaned = true
            }
        }
    }

    // Swaps bits mirrored across the diagonal.
    fun mirror() {
        // Each pair above the diagonal is visited once, and flipping both cells only when they
        // differ swaps them.
        val matrix = entryOrMatrix as BitGrid
        var x = 0
        while (x < matrix.width) {
            for (y in x + 1 until matrix.height) {
                if (matrix.get(x, y) != matrix.get(y, x)) {
                    matrix.flip(y, x)
                    matrix.flip(x, y)
                }
            }
            x++
        }
    }

    /**
     * Writes go to entry.dirtyFiles[index]; a DiscardingSink is returned when ownership is lost or
     * the file can't be opened.
     */
    fun newSink(index: Int): Sink {
        val cache = cacheOrFormatInfo as Cache
        synchronized(cache) {
            check(!done)
            val entry = entryOrMatrix as CacheEntry
            if (entry.currentEditor == this) {
                if (!entry.readable) {
                    (writtenOrVersion as BooleanArray?)!![index] = true
                }
                val file: File = entry.dirtyFiles[index]
                val fileSink = try {
                    (cache.fileSystem as CacheFileSystem).sink(file)
                } catch (e: FileNotFoundException) {
                    return DiscardingSink()
                }
                return ErrorSuppressingSink(fileSink, CacheLambda(cache, this, 10))
            }
            return DiscardingSink()
        }
    }

    @Throws(FormatException::class)
    fun readFormatInformation(): QrFormatInfo {
        (cacheOrFormatInfo as QrFormatInfo?)?.let { return it }
        // First word: (0..5,8), (7,8), (8,8), (8,7), then (8,5..0), 15 bits in all, with the first
        // bit read ending as the most significant.
        var formatInfoBits1 = 0
        for (i in 0 until 6) {
            formatInfoBits1 = copyBit(i, 8, formatInfoBits1)
        }
        formatInfoBits1 = copyBit(7, 8, formatInfoBits1)
        formatInfoBits1 = copyBit(8, 8, formatInfoBits1)
        formatInfoBits1 = copyBit(8, 7, formatInfoBits1)
        for (j in 5 downTo 0) {
            formatInfoBits1 = copyBit(8, j, formatInfoBits1)
        }
        val dimension = (entryOrMatrix as BitGrid).height
        // Second word: for height 21 it reads (8,20..14) then (13..20,8), again 15 bits.
        var formatInfoBits2 = 0
        val jMin = dimension - 7
        for (j in dimension - 1 downTo jMin) {
            formatInfoBits2 = copyBit(8, j, formatInfoBits2)
        }
        for (i in dimension - 8 until dimension) {
            formatInfoBits2 = copyBit(i, 8, formatInfoBits2)
        }
        var formatInfo = QrFormatInfo.decode(formatInfoBits1, formatInfoBits2)
        if (formatInfo == null) {
            formatInfo = QrFormatInfo.decode(formatInfoBits1 xor 0x5412, formatInfoBits2 xor 0x5412)
        }
        // A failed decode stores null, so the next call reads the bits again.
        cacheOrFormatInfo = formatInfo
        if (formatInfo == null) {
            throw FormatException.getFormatInstance()
        }
        return formatInfo
    }

    @Throws(FormatException::class)
    fun readVersion(): QrVersion {
        (writtenOrVersion as QrVersion?)?.let { return it }
        val dimension = (entryOrMatrix as BitGrid).height
        // For example, height 45 gives 7 and reads the version bits, while 41 gives 6, which is
        // returned without reading bits or caching.
        val provisionalVersion = (dimension - 17) / 4
        if (provisionalVersion <= 6) {
            return QrVersion.forNumber(provisionalVersion)
        }
        val ijMin = dimension - 11
        var versionBits = 0
        for (j in 5 downTo 0) {
            for (i in dimension - 9 downTo ijMin) {
                versionBits = copyBit(i, j, versionBits)
            }
        }
        val parsedVersion = QrVersion.decodeInfo(versionBits)
        // A decode counts only if version·4+17 equals the height; version 7 needs 45.
        if (parsedVersion != null && parsedVersion.number * 4 + 17 == dimension) {
            writtenOrVersion = parsedVersion
            return parsedVersion
        }
        var mirroredVersionBits = 0
        // The fallback reads the transposed block, and a second failure throws FormatException.
        for (i in 5 downTo 0) {
            for (j in dimension - 9 downTo ijMin) {
                mirroredVersionBits = copyBit(i, j, mirroredVersionBits)
            }
        }
        val mirroredVersion = QrVersion.decodeInfo(mirroredVersionBits)
        if (mirroredVersion == null || mirroredVersion.number * 4 + 17 != dimension) {
            throw FormatException.getFormatInstance()
        }
        writtenOrVersion = mirroredVersion
        return mirroredVersion
    }

    // Reverts the data mask named by the parsed format information.
    fun remask() {
        // Does nothing until readFormatInformation has stored a result.
        val formatInfo = cacheOrFormatInfo as QrFormatInfo? ?: return
        // Flipping masked cells a second time restores them, which undoes the mask.
        val dataMask = QrDataMask.values()[formatInfo.dataMask.toInt()]
        val matrix = entryOrMatrix as BitGrid
        val dimension = matrix.height
        for (i in 0 until dimension) {
            for (j in 0 until dimension) {
                if (dataMask.isMasked(i, j)) {
                    matrix.flip(j, i)
                }
            }
        }
    }

    /**
     * Appends the cell as the new low bit: 0b101 with a set cell gives 0b1011.
     */
    fun copyBit(i: Int, j: Int, versionBits: Int): Int {
        val mirrored = done
        val matrix = entryOrMatrix as BitGrid
        val bit = if (mirrored) matrix.get(j, i) else matrix.get(i, j)
        return if (bit) (versionBits shl 1) or 1 else versionBits shl 1
    }
}
