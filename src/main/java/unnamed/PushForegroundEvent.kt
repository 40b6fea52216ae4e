/*
 * UiAction carrying push ExternalData; its toString names it PushForeground, without the Event
 * suffix.
 */
package unnamed

import ru.galnelio.domain.entity.pushnotification.ExternalData

data class PushForegroundEvent(
  val externalData: ExternalData
) : UiAction() {
  override fun toString(): String = "PushForeground(externalData=$externalData)"
}
