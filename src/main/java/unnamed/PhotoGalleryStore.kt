package unnamed

import ru.garrotor.fedfeaturephotogallery.internal.presentation.store.reducer.PhotoGalleryReducer

/**
 * Store for the photo gallery screen; all behaviour comes from BaseStore, this class only fixes
 * the state and action types and supplies PhotoGalleryStoreDefaults.
 */
class PhotoGalleryStore(
    currentState: PhotoGalleryState,
    reducer: PhotoGalleryReducer,
    errorHandler: ErrorHandler,
    sideEffects: List<SideEffect2<*, Any>>,
    actionSources: List<ActionSource<*, Any>>,
    bindActionSources: List<BindActionSource<*, *, Any>>,
    actionHandlers: List<ActionHandler<PhotoGalleryState, *, PhotoGalleryStoreAction>>
) : BaseStore<PhotoGalleryState, PhotoGalleryAction, PhotoGalleryStoreAction>(
    currentState,
    reducer,
    PhotoGalleryStoreDefaults.INSTANCE,
    errorHandler,
    sideEffects,
    actionSources,
    bindActionSources,
    actionHandlers
)
