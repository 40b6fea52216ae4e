/*
 * Holds nothing but a shared log tag, built once by Logger2.tagWithPrefix.
 */
package unnamed

abstract class StorageNotLowTracker {

    companion object {

        val TAG: String = Logger2.tagWithPrefix("StorageNotLowTracker")
    }
}
