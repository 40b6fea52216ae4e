/*
 * Value holder pairing a phone number with a city id, where equality compares both.
 */
package unnamed

data class RequestAuthPinCodeParams (
        val phone: String,
        val cityId: String
)
