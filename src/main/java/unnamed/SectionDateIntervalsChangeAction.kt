package unnamed

/**
 * Action carrying the abonement payment screen's date interval section
 * ([PaymentAbonementState.sectionDateIntervals]), built by [ParkingActionTask] kind 6.
 */
data class SectionDateIntervalsChangeAction(
    val sectionDateIntervals: List<Any>
) : BaseAction()
