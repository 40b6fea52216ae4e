package unnamed

/**
 * What the feedback feature's component ([AppComponent3]) is built on: the application component,
 * whose bindings its providers read one by one (SwitchingProvider11).
 */
interface ParentComponent
