package unnamed

/**
 * The state of the about-app screen: the operator's name and phone, the city, whether it is still
 * loading, and the error of loading.
 */
data class AboutAppState(
    val businessName: String,
    val phoneSubtitle: String,
    val cityName: String,
    val showProgress: Boolean,
    val error: Throwable?,
) {
    companion object {
        private const val KEEP_BUSINESS_NAME = 1
        private const val KEEP_PHONE = 2
        private const val KEEP_CITY_NAME = 4
        private const val KEEP_PROGRESS = 8
        private const val KEEP_ERROR = 16

        /**
         * A copy of [state]: each field whose bit is set in [keepMask] keeps its value; the others
         * take the given value (a missing text becomes empty), and an unkept progress or error is
         * cleared. So new data (16) ends the progress and keeps the error, a reset (15) clears the
         * error only, and 31 keeps everything.
         */
        @JvmStatic
        fun copyOf(state: AboutAppState, businessName: String?, phone: String?, cityName: String?, keepMask: Int): AboutAppState =
            AboutAppState(
                businessName = if (keepMask and KEEP_BUSINESS_NAME != 0) state.businessName else businessName ?: "",
                phoneSubtitle = if (keepMask and KEEP_PHONE != 0) state.phoneSubtitle else phone ?: "",
                cityName = if (keepMask and KEEP_CITY_NAME != 0) state.cityName else cityName ?: "",
                showProgress = if (keepMask and KEEP_PROGRESS != 0) state.showProgress else false,
                error = if (keepMask and KEEP_ERROR != 0) state.error else null,
            )
    }
}
