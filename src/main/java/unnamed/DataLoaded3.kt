/*
 * Holds loaded support items and a phone number; toString prints the label DataLoaded, not
 * DataLoaded3.
 */
package unnamed

data class DataLoaded3(
    val supportItems: List<SupportItem>,
    val phoneNumber: String,
) : ParentDataState {
    override fun toString(): String = "DataLoaded(supportItems=$supportItems, phoneNumber=$phoneNumber)"
}
