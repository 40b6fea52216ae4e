package unnamed

/**
 * The application component's module of one binding, which needs no state.
 */
class SingleBindingModule
