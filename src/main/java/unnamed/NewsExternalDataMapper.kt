/*
 * Builds a new InfoExternal payload from an optional news lookup. The original text and
 * notification id are always kept.
 */
package unnamed

import ru.galnelio.domain.entity.news.News
import ru.galnelio.domain.entity.pushnotification.ExternalData

class NewsExternalDataMapper(val data: ExternalData) : Function1<OptionalValue<*>, Any> {

  /**
   * The data must be an InfoExternal, because both branches cast it and any other ExternalData
   * subtype makes the cast throw.
   */
  override fun invoke(newsOptinal: OptionalValue<*>): Any =
      if (newsOptinal.isPresent) {
        (data as ExternalData.InfoExternal).let {
          ExternalData.InfoExternal(
              text = it.text,
              id = (newsOptinal.value as News).id,
              notificationId = it.notificationId,
              timestamp = (newsOptinal.value as News).timestamp
          )
        }
      }
      else {
        (data as ExternalData.InfoExternal).let {
          ExternalData.InfoExternal(
              text = it.text,
              id = 0,
              notificationId = it.notificationId,
              timestamp = 0L
          )
        }
      }
}
