package unnamed

/**
 * A base that several small classes share, told apart by [kind] (AlphaCompat, the views' alpha
 * helper, passes 27), with the static helper that SimpleSqliteQuery reaches through it: binding a
 * query's arguments (androidx.sqlite's SimpleSQLiteQuery.bind).
 */
open class PermissionLogger(val kind: Int) {

    companion object {
        /**
         * Binds [bindArgs] in order to [statement]'s parameters 1, 2, ...; none when null. Integral
         * numbers and booleans (1 or 0) bind as longs, floats as doubles.
         */
        @JvmStatic
        fun bind(statement: SqlBindingAdapter, bindArgs: Array<Any?>?) {
            if (bindArgs == null) return
            for (i in bindArgs.indices) {
                val index = i + 1
                when (val arg = bindArgs[i]) {
                    null -> statement.writeRawVarint32(index)
                    is ByteArray -> statement.writeBytes(index, arg)
                    is Float -> statement.writeDouble(arg.toDouble(), index)
                    is Double -> statement.writeDouble(arg, index)
                    is Long -> statement.writeUInt64(index, arg)
                    is Int -> statement.writeUInt64(index, arg.toLong())
                    is Short -> statement.writeUInt64(index, arg.toLong())
                    is Byte -> statement.writeUInt64(index, arg.toLong())
                    is String -> statement.writeString(index, arg)
                    is Boolean -> statement.writeUInt64(index, if (arg) 1 else 0)
                    else -> throw IllegalArgumentException(
                        "Cannot bind $arg at index $index Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }
    }
}
