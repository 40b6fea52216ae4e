package unnamed

/**
 * The map logo's padding repository as the app component provides it (the main screen's controller
 * and the use case factories take it under this name); its implementation serves both names.
 */
interface BehaviorSource : PaddingLogoMapRepository
