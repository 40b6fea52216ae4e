package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturephotogallery.internal.presentation.viewcontroller.PhotoGalleryViewController

/** The photo gallery screen's component: its view controller and the app component it is built on. */
internal interface PhotoGalleryComponent {

    val viewControllerProvider: Provider<PhotoGalleryViewController>

    val appComponent: AppComponentImpl
}
