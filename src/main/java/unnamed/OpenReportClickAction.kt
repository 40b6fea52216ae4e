package unnamed

/** The user pressed the share (open report) icon on the payment history container screen. */
object OpenReportClickAction : EffectResult() {
    override fun toString(): String = "OpenReportClickAction"
}
