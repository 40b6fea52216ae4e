/*
 * Adapts ProtoOutputSink writes to SQLite statement binding. Each typed write binds its value at
 * the given index on the wrapped SQLiteProgram, and close closes that program. In mode 0 the
 * arguments go into a MutableList through bindArgument instead, and close does nothing.
 */
package unnamed

import android.database.sqlite.SQLiteProgram

open class SqlBindingAdapter : ProtoOutputSink {

    private val mode: Int
    private val binding: Any

    constructor(delegate: SQLiteProgram) {
        mode = 1
        binding = delegate
    }

    override fun writeDouble(value: Double, fieldNumber: Int) {
        when (mode) {
            0 -> bindArgument(fieldNumber, value)
            else -> (binding as SQLiteProgram).bindDouble(fieldNumber, value)
        }
    }

    override fun writeUInt64(fieldNumber: Int, value: Long) {
        when (mode) {
            0 -> bindArgument(fieldNumber, value)
            else -> (binding as SQLiteProgram).bindLong(fieldNumber, value)
        }
    }

    override fun writeString(fieldNumber: Int, value: String) {
        when (mode) {
            0 -> bindArgument(fieldNumber, value)
            else -> (binding as SQLiteProgram).bindString(fieldNumber, value)
        }
    }

    override fun writeBytes(fieldNumber: Int, value: ByteArray) {
        when (mode) {
            0 -> bindArgument(fieldNumber, value)
            else -> (binding as SQLiteProgram).bindBlob(fieldNumber, value)
        }
    }

    /**
     * Here the parameter is a bind index, and the call binds SQL NULL at that index.
     */
    override fun writeRawVarint32(index: Int) {
        when (mode) {
            0 -> bindArgument(index, null)
            else -> (binding as SQLiteProgram).bindNull(index)
        }
    }

    /**
     * Example: index 3 on an empty list gives position 2, so three nulls are added and then slot 2
     * is set. An index below 1 gives a negative position, and the set throws.
     */
    fun bindArgument(index: Int, value: Any?) {
        // bind indexes are 1-based
        val position = index - 1
        val arguments = binding as MutableList<Any?>
        if (position >= arguments.size) {
            // pad with nulls up to the requested position
            repeat(position - arguments.size + 1) {
                arguments.add(null)
            }
        }
        arguments[position] = value
    }

    override fun close() {
        when (mode) {
            0 -> return
            else -> (binding as SQLiteProgram).close()
        }
    }
}
