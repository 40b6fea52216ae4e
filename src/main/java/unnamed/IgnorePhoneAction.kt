package unnamed

/** The phone screen's answer to an effect that changes nothing on the screen; use [INSTANCE]. */
class IgnorePhoneAction private constructor() : CityChangeBase() {
    companion object {
        @JvmField
        val INSTANCE = IgnorePhoneAction()
    }
}
