package unnamed

/** The alarm-availability bubble's positive button was clicked. */
object AlarmAvailabilityBannerPositiveClicked : BannerAction() {
    override fun toString(): String = "AlarmAvailabilityBannerPositiveClicked"
}
