package unnamed

/**
 * What the search component takes from outside its feature: ComponentSetupLambda resolves it from the
 * component registered for ApplicationComponent (ApplicationComponentImpl implements it). No
 * member is read through this type: the feature's component keeps it as Any, and its screens
 * cast the dependencies to the application component itself (AppComponentImpl).
 */
interface SearchDependencies
