package unnamed

/** The alarm-availability bubble was closed. */
object AlarmAvailabilityBannerNegativeClicked : BannerAction() {
    override fun toString(): String = "AlarmAvailabilityBannerNegativeClicked"
}
