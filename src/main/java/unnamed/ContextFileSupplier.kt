/*
 * Supplies a File for the given context and name: mode 0 resolves it through
 * ScreenKeys.primaryFile, and any other mode through ScreenKeys.secondaryFile.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ContextFileSupplier(val context: Context, val fileName: String, val mode: Int) : Lambda<File>(0),
  Function0<File> {

  override operator fun invoke(): File {
    return when (mode) {
      0 -> ScreenKeys.primaryFile(context, fileName)
      else -> ScreenKeys.secondaryFile(context, fileName)
    }
  }
}
