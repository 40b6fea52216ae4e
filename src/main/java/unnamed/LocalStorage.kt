package unnamed

import java.util.HashMap
import java.util.HashSet

/**
 * The app's key-value storage on the device (see [LocalStorageImpl]): plain values, maps and
 * string sets under string keys.
 */
interface LocalStorage {
    fun putStringInFile(key: String?, value: String?, file: String?)

    fun putInt(value: Int, key: String?)

    fun putString(key: String?, value: String?)

    fun putBoolean(key: String?, value: Boolean)

    fun putLong(value: Long, key: String?)

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean

    fun getLong(key: String?): Long

    fun getString(key: String?, defaultValue: String?): String?

    fun putMap(key: String?, map: HashMap<*, *>?)

    fun putStringSet(key: String?, set: HashSet<*>?)

    fun remove(key: String?)

    fun getMap(keyClass: Class<*>?, key: String?, valueClass: Class<*>?): HashMap<*, *>?

    fun getStringSet(key: String?): HashSet<*>?

    fun addToStringSet(key: String?, value: String?)
}
