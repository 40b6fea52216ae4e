/*
 * Carries a new call-centre phone number as a BaseAction.
 */
package unnamed

data class PhoneCallCenterChange(
   val phoneCallCenter: String
) : BaseAction()
