package unnamed

import android.content.Context

/**
 * The device's push work: the messaging service that push tokens and messages go through, picked
 * by the device's [serviceType] as the push subscription's binding picks it (Firebase messaging for
 * Google's services, no token service for any other).
 */
class PushWorkHandler(
    @JvmField val context: Context,
    @JvmField val serviceType: ServiceType
) {

    val messagingRepository: PushMessagingRepository
        get() = PushMessagingRepository(if (serviceType == ServiceType.GOOGLE) 0 else 1)
}
