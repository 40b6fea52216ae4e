package unnamed

/**
 * A state of a screen that shows a list of items once they are loaded (ItemsLoadedState: the
 * onboarding pages).
 */
interface ActionBase3
