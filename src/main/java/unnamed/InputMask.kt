package unnamed

/** The input mask (formats text such as phone numbers by a mask), under the name the utilities use. */
typealias InputMask = PhoneFormatter
