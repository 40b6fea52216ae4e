package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the email report screen's component ([DependencyGraph]): the screen runs the initializer
 * that the app has installed ([initializer]), which sets [emailReportComponent], then reads it.
 */
object EmailReportComponentHolder {

    @JvmField
    val initializer = AtomicReference<((EmailReportComponentHolder) -> Unit)?>(null)

    lateinit var emailReportComponent: DependencyGraph
}
