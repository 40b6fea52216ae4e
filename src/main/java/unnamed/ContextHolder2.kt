/*
 * Holds a mutable Context; the secondary constructor drops its listeners argument.
 */
package unnamed

import android.content.Context

class ContextHolder2(var context: Context) {

    constructor(
            listeners: ListenerHub2,
            context: Context
    ) : this(context)
}
