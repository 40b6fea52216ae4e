/*
 * Action carrying a phone string; equals and hashCode use only `phone`, and toString prints it as
 * InitPhone(phone=...).
 */
package unnamed

class InitPhoneAction(
    val phone: String
) : BaseAction() {

    override fun toString(): String {
        return "InitPhone(phone=$phone)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitPhoneAction) return false

        if (phone != other.phone) return false

        return true
    }

    override fun hashCode(): Int {
        return phone.hashCode()
    }
}
