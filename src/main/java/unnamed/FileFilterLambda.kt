package unnamed

import java.io.File
import java.io.FileFilter

/**
 * File filter chosen by [kind]. Kind 2: the user photos saved earlier ("userPhoto_*" files, see
 * TaskDispatcher kind 8), which are removed before a new photo is saved.
 */
class FileFilterLambda(private val kind: Int) : FileFilter {

    override fun accept(file: File): Boolean = when (kind) {
        2 -> file.name.startsWith("userPhoto_")
        else -> throw IllegalArgumentException("Unknown file filter kind $kind")
    }
}
