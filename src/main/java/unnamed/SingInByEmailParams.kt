package unnamed

/**
 * The e-mail sign-in screen's request to sign in with the [email] and [password] entered, in the
 * city [cityId]; the sign-in effect sends them to the token endpoint.
 */
data class SingInByEmailParams(
    val email: String,
    val password: String,
    val cityId: String,
) : CitySelectionAction() {
    // The password stays out of logs.
    override fun toString(): String = "SingInByEmailParams(email=$email, cityId=$cityId)"
}
