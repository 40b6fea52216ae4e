/*
 * Input-pin action that carries the selected timezone as a string.
 */
package unnamed

class TimezoneSelectedAction(@JvmField val timezone: String) : InputPinAction()
