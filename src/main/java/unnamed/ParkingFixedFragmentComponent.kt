package unnamed

/**
 * The parking-fixed screen's component, which its fragment fills itself from: the fragment casts
 * it to its dependencies for the view controller and takes the app's services from [appComponent].
 */
interface ParkingFixedFragmentComponent {
    val appComponent: Any
}
