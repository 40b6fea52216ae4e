package unnamed

/**
 * Lookups between receivers and provider names in both directions; both are empty by default.
 */
data class State(
  val receiverToProviderName: Map<ServiceReceiverInfo, String> = emptyMap(),
  val providerNameToReceivers: Map<String, MutableList<ServiceReceiverInfo>> = emptyMap()
)
