/*
 * Action data: a required url, optional texts and an integer code.
 */
package unnamed

class ExternalAction(
    val title: String?,
    val url: String,
    val subtitle: String?,
    val description: String?,
    val code: Int,
) : BaseAction(), PaymentParkingAction
