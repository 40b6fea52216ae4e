package unnamed

/**
 * What the nearest panel component takes from outside its feature: ComponentSetupLambda resolves it from the
 * component registered for ApplicationComponent (ApplicationComponentImpl implements it). No
 * member is read through this type: the feature's screens
 * cast the dependencies to the application component itself (AppComponentImpl).
 */
interface NearestPanelDependencies
