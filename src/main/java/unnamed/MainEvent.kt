package unnamed

/** Events of the main screen's store that it sends itself. */
abstract class MainEvent : BannerAction() {

    /** The banners are to be built anew from the state's flags (see [UpdateBannersReducer]). */
    object UpdateBannersEvent : MainEvent() {
        override fun toString(): String = "UpdateBannersEvent"
    }
}
