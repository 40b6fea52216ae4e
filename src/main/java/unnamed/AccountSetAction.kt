/*
 * A PaymentComParkingAction carrying an optional Account. Two instances are equal exactly when
 * their accounts are equal, so two null accounts match.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account

class AccountSetAction(
    val account: Account?
) : PaymentComParkingAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountSetAction) return false

        if (account != other.account) return false

        return true
    }

    override fun hashCode(): Int {
        // A null account hashes to 0, which agrees with equals.
        return account?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AccountSetAction(account=$account)"
    }
}
