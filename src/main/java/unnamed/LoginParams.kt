/*
 * Holds three nullable strings that either constructor fills.
 */
package unnamed

/**
 * Три строковых параметра; при kind == 1 проверка на null не выполняется
 */
class LoginParams {
    @JvmField
    var email: String?

    @JvmField
    var password: String?

    @JvmField
    var cityId: String?

    constructor(email: String?, password: String?, cityId: String?, kind: Int) {
        // Only kind 1 skips the paired null check; any other value, such as 0, passes all three
        // values with their names to checkNotNullPairs.
        if (kind != 1) {
            ValueHelpers.checkNotNullPairs(email, "email", password, "password", cityId, "cityId")
        }
        this.email = email
        this.password = password
        this.cityId = cityId
    }

    /**
     * Stores returnUrl and rejectUrl in the password and cityId fields and runs no check.
     */
    constructor(email: String?, returnUrl: String, rejectUrl: String) {
        this.email = email
        password = returnUrl
        cityId = rejectUrl
    }
}
