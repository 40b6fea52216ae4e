package unnamed

/** The light parking panel's "report" button was clicked: the panel's output opens the report. */
object ReportSelectedParkingEvent : SelectedParkingLiteAction() {
    override fun toString(): String = "ReportSelectedParkingEvent"
}
