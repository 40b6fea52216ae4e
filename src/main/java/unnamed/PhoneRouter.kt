package unnamed

import ru.galnelio.domain.entity.config.city.City

/**
 * Where the phone sign-in screen leads: the documents of the city, the other sign-in screens, back,
 * and the screen for a city that has changed.
 */
interface PhoneRouter {

    fun openUserAgreement(city: City?)

    fun openPrivacyPolicy(city: City?)

    fun openInputEmailScreen()

    fun openInputPinScreen()

    fun onCityChanged(city: City?)

    fun returnBack()

    /** A letter to the city's support [email] about a pin code that did not come. */
    fun openProblemEmail(email: String, subject: String, text: String)
}
