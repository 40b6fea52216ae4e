package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

class PaymentPhoneNumberTest {

    /** A stored phone in the domestic form, 8 9xx, is paid from as 7 9xx, not with a 7 before the 8. */
    @Test
    fun domesticEightBecomesSeven() {
        val action = HandlingMobilePhoneMethodAction(PayMethodWrapper(null, null, "8 (900) 123-45-67"))
        val answer = ObservableCreate(PaymentActionHandler(action, 4), 0).blockingFirst()
        assertEquals("79001234567", (answer as BuildParamsForMobilePhoneMethodAction).phoneNumber)
    }
}
