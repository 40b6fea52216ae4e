package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/** The user changed the abonement's pay method to [payMethodWrapper]. */
data class PayMethodChangedAction(val payMethodWrapper: PayMethodWrapper?) : ActionInput()
