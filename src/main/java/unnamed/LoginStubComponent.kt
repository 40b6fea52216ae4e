package unnamed

/**
 * The module shared by the sign-in screens' components (ComponentInstaller cases 10 to 14,
 * ScreenComponent): no state of its own; [kind] tells apart the components it is given to.
 */
class LoginStubComponent(val kind: Int)
