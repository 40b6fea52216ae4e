package unnamed

/** Loading started ([isLoading] true) or ended (ServiceAdapter kind 21 emits it). */
data class LoadingChanged(val isLoading: Boolean)
