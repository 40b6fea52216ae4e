package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import java.util.Date

/**
 * What is sent to buy an abonement: the abonement ([grantId], also read as [abonementId]), its
 * first day ([startDate], also read as [start]), the vehicle, the pay method and provider, and
 * what that method needs (a Google Pay token, a phone for SMS, a bank card and the callback
 * URLs of a card payment).
 */
class AbonementPayParams {
    var grantId: Int = 0
    var startDate: Date? = null
    var vehicle: Vehicle = Vehicle()
    var method: String? = null
    var provider: String? = null
    var googlePayToken: String? = null
    var phone: String? = null
    var bankCardNumber: String? = null
    var returnUrl: String? = null
    var rejectUrl: String? = null

    /** The same as [grantId]. */
    var abonementId: Int
        get() = grantId
        set(value) {
            grantId = value
        }

    /** The same as [startDate]. */
    var start: Date?
        get() = startDate
        set(value) {
            startDate = value
        }
}
