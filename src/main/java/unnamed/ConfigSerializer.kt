package unnamed

import java.io.FileInputStream

/**
 * Reads and writes the value of a [RefreshOwner] data store; [defaultValue] stands for a store whose
 * file does not exist yet.
 */
interface ConfigSerializer<T> {
    val defaultValue: T

    fun readFrom(input: FileInputStream): T

    fun writeTo(t: T, output: StoreOutputStream)
}
