/*
 * A FilterAction carrying the special-number flag and vrp. Equality compares both.
 */
package unnamed

data class OnSwitchSpecialNumberClicked(val isNumberSpecial: Boolean, val vrp: String) :
    FilterAction()
