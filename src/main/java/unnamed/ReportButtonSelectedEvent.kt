package unnamed

/** The report button of the selected parking's panel was clicked. */
object ReportButtonSelectedEvent : SelectedParkingAction() {
    override fun toString(): String = "ReportButtonSelectedEvent"
}
