package unnamed

/**
 * A module of the sign-in part's coordinators ([SignInCoordinatorProvider]): its bindings need no
 * state, each hands on the coordinator that the component built.
 */
class CoordinatorModule
