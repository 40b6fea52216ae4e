package unnamed

/**
 * Carries the password typed into the new password field (the repeat field sends
 * [RepeatPasswordAction]).
 */
class LiteralPassword(
    val password: String
) : BaseLoginAction() {
    override fun equals(other: Any?): Boolean = other is LiteralPassword && password == other.password

    override fun hashCode(): Int = password.hashCode()

    override fun toString(): String = "LiteralPassword(password=$password)"
}
