/*
 * Action carrying the PayMethodWrapper for a mobile phone pay method.
 */
package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

internal data class HandlingMobilePhoneMethodAction(val payMethodWrapper: PayMethodWrapper) : Action()
