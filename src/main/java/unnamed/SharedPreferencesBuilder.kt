package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Builds one of the app's preference stores. A store without a [fileName] is the app's default
 * preferences file. The [masterKey] and [secretKeys] name the keys of the store; the values are
 * kept in the platform's private preferences file of that name.
 */
class SharedPreferencesBuilder(private val context: Context) {

    var fileName: String? = null

    var masterKey: MasterKey? = null

    var secretKeys: CipherKeys? = null

    fun build(): SharedPreferences =
        context.getSharedPreferences(fileName ?: context.packageName + "_preferences", Context.MODE_PRIVATE)
}
