package unnamed

/** A [FlowOutput] that leaves the flow through the app [router]. */
class FlowOutputImpl(@JvmField val router: AppRouter) : FlowOutput
