/*
 * Passes every Source call to delegate; toString names subclass and delegate.
 */
package unnamed

import okio.Source

abstract class ForwardingSource(val delegate: Source) : Source by delegate {
    override fun toString(): String {
        return "${this::class.java.simpleName}($delegate)"
    }
}
