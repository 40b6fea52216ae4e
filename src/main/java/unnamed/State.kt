/*
 * Keeps two maps, one from receiver components to provider names and one from names back to
 * receivers, both empty by default.
 */
package unnamed

import android.content.ComponentName

data class State(
  val receiverToProviderName: Map<ComponentName, String> = emptyMap(),
  val providerNameToReceivers: Map<String, MutableList<ComponentName>> = emptyMap()
)
