package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.PayMethodInfo

/**
 * Маппер, конфиг нужен для определения первоначальной даты заезда. Если разрешены брони в прошлое,
 * то первоначальная дата должна равняться выбранной пользователем дате заезда, иначе передаётся 0.
 */
internal class ParkingRequestMapper(private val source: ReservationSource) :
    Lambda<ReservationRequest>(1), (Config) -> ReservationRequest {
    /**
     * The first start is the chosen parking start only when past reservations are allowed;
     * otherwise it is 0.
     */
    override fun invoke(config: Config): ReservationRequest {
        val firstParkingStart = if (config.features.isAllowPastReservation) {
            (source as ReservationInfo).parking.start
        } else {
            0L
        }

        // The source is cast to ReservationInfo, so any other ReservationSource throws here.
        return with(source as ReservationInfo) {
            // The payment method is always the legal entity account, whatever the config says.
            ReservationRequest(
                parking.zoneNumber,
                parking.vrp,
                parking.vehicleType,
                parking.vrpFormat,
                parking.durationInMinutes,
                firstParkingStart,
                paymentSource,
                PayMethodInfo.PaymentMethod.LEGAL_ENTITY_ACCOUNT.toString(),
                parking.parkingId
            )
        }
    }
}
