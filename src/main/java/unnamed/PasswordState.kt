package unnamed

/** The new password screen's state: the two passwords typed, the pin and city it is for, the last error, the phone (login) it is for. */
data class PasswordState(
    val password: String,
    val repeatedPassword: String,
    val pin: String,
    val cityId: String,
    val cityName: String,
    val error: Throwable?,
    val login: String = "",
)
