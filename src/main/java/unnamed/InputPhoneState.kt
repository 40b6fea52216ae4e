package unnamed

/** The phone-input screen's state under the name that its controller and effects give it. */
typealias InputPhoneState = PhoneState
