package unnamed

import ru.galnelio.domain.entity.pushnotification.ExternalData

/** Open what [externalData] points at (from a push notification or a link), once the app is running. */
data class ExternalDataAction(val externalData: ExternalData) : BaseAction()
