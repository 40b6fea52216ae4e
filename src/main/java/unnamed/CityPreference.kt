/*
 * Pairs a city id with an enabled flag; all three constructors just set both fields, taking them
 * in different orders.
 */
package unnamed

class CityPreference {
	val cityId: String
	val enabled: Boolean

	constructor(enabled: Boolean, cityId: String, i: Int) {
		this.enabled = enabled
		this.cityId = cityId
	}

	constructor(cityId: String, enabled: Boolean) {
		this.cityId = cityId
		this.enabled = enabled
	}

	constructor(enabled: Boolean, fileName: String) {
		this.enabled = enabled
		cityId = fileName
	}
}
