/*
 * Action that pairs a pay method wrapper with an entered phone number.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

data class BuildParamsForMobilePhoneMethodAction(
    val payMethodWrapper: PayMethodWrapper,
    val phoneNumber: String,
) : Action4()
