package unnamed

import java.util.Date
import ru.galnelio.domain.entity.account.VrpFormat

/**
 * The abonement payment screen's way out to its coordinator: [openPayment] hands on the abonement
 * to pay for (its start, the vehicle's plate and plate format, the price in kopecks, the
 * abonement's id and name, and the success screen's parameters, each URI-encoded);
 * [openSuccessScreen] opens the success screen of a paid abonement.
 */
interface PaymentParkingOutput {

    fun openPayment(
        startTime: Date,
        vrp: String,
        vrpFormat: VrpFormat?,
        price: Int,
        abonementId: Int,
        abonementName: String?,
        params: HashMap<String, String>,
    )

    fun openSuccessScreen(successfulParams: SuccessfulParams)
}
