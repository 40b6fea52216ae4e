/*
 * Store for PhotoGalleryState that passes its arguments to BaseStore in order, inserting
 * PhotoGalleryStoreDefaults.INSTANCE third and adding the extra actionHandlers list last.
 */
package unnamed

import ru.garrotor.fedfeaturephotogallery.internal.presentation.store.reducer.PhotoGalleryReducer

class PhotoGalleryStore(
    currentState: PhotoGalleryState,
    reducer: Reducer,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect>,
    actionSources: List<ActionSource>,
    bindActionSources: List<BindActionSource>,
    actionHandlers: List<Any>
) : BaseStore(
    currentState,
    reducer,
    PhotoGalleryStoreDefaults.INSTANCE,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
    actionHandlers
)
