package unnamed

/** Where the phone sign-in hands its outcome: the sign-in part's coordinator ([AuthCoordinator]). */
typealias PhoneAuthOutput = Coordinator
