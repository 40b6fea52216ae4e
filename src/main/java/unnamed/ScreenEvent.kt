package unnamed

/**
 * An event that a screen's flow maps to (see [FunctionWrapper3], index 28).
 */
interface ScreenEvent
