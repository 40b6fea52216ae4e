package unnamed

/**
 * What the sign-in screens' navigation effects answer once they have navigated: actions that leave
 * the phone screen's state ([IgnorePhoneAction]) or the code screen's state ([NoopChange]) as it is.
 */
object IgnoreActionMappers {
    @JvmField
    val afterBackPhone: (Any?) -> Any = { IgnorePhoneAction.INSTANCE }

    @JvmField
    val afterOpenPin: (Any?) -> Any = { IgnorePhoneAction.INSTANCE }

    @JvmField
    val afterOpenPinRegistration: (Any?) -> Any = { IgnorePhoneAction.INSTANCE }

    @JvmField
    val afterBackPincode: (Any?) -> Any = { NoopChange.INSTANCE }
}
