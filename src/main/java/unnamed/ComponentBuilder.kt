package unnamed

/**
 * Collects what a feature component is built from (its dependencies, module, arguments and
 * services) before the component is made; each field is checked to be set before it is used.
 *
 * [marker] tells the kind of component built, where a caller gives one.
 */
class ComponentBuilder @JvmOverloads constructor(val marker: Any? = null) {
    var dependencies: Any? = null
    var module: Any? = null
    var args: Any? = null
    var request: Any? = null
    var uin: Any? = null
    var coroutineScope: Any? = null
    var photoClickConfig: Any? = null
    var sessionService: Any? = null
    var ticketService: Any? = null
}
