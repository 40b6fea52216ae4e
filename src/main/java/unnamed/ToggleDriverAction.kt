package unnamed

/** Limits screen: show or hide all zones of the selected limit ([LegalEntityLimitsState.isShowAllZones]). */
class ToggleDriverAction : Action5() {

    override fun toString(): String = "ToggleDriverAction"
}
