/*
 * Screen key carrying payment screen arguments; generated equality also compares the params map by
 * content.
 */
package unnamed

import java.util.Date
import java.util.HashMap
import ru.galnelio.domain.entity.account.VrpFormat

data class OpenPaymentScreen2(
    val startTime: Date,
    val vrp: String,
    val vrpFormat: VrpFormat,
    val cost: Int,
    val abonementId: Int,
    val abonementName: String,
    val params: HashMap<*, *>
) : ScreenKeys()
