package unnamed

/**
 * One account that a parking can be paid from in the account choice: a legal entity's driver
 * account (named after the entity, with the driver's phone) or the personal account, whose [id] is
 * [PERSONAL_ID] and which shows the default account name ([hasCustomName] false).
 */
data class DriverItem(
    val name: String,
    val id: String = PERSONAL_ID,
    val phone: String = "",
    val isSelected: Boolean = false,
    val hasCustomName: Boolean = false
) {

    /**
     * The personal account entry; [mask] marks with one bit per property, in the order above,
     * those left at their default (the id is always the personal one here).
     */
    constructor(name: String, isSelected: Boolean, mask: Int) : this(
        name = name,
        isSelected = if (mask and 8 != 0) false else isSelected
    )

    /** The id of the payment account this entry pays from (the driver's legal entity account, or the personal one). */
    val paymentAccountId: String
        get() = id

    companion object {
        const val PERSONAL_ID = "personal_payment_account_id"
    }
}
