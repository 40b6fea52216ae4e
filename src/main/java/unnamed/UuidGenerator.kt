package unnamed

import java.util.UUID

/**
 * Makes a new random id on each call.
 */
class UuidGenerator {
    fun nextId(): String = UUID.randomUUID().toString()
}
