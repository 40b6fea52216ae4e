package unnamed

import ru.galnelio.domain.entity.grant.Grant

/** The grant lookup ([GrantLookupLambda] 0) found [grant] for [vrp]; [mapInfo] is the request's. */
data class PaymentFound(val mapInfo: Any?, val grant: Grant, val vrp: String)
