package unnamed

/** Back from the grant payment screen (system back). */
object GrantPayBackAction : PayMethodsAction()
