/*
 * Action carrying a phone number and a city id, both non-null.
 */
package unnamed

class PhoneCityRequest(val phone: String, val cityId: String) : BaseAction2()
