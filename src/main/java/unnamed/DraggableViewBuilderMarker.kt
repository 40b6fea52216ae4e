package unnamed

/** The builder type of the DraggableView component (ComponentInstaller, ComponentSetupLambda): a component builder starts with no marker of it. */
interface DraggableViewBuilderMarker
