package unnamed

/** A one-shot notice that the map reducer leaves on MapState for the map screen. */
sealed class MapStateItem {

    /** The congestion layer was switched on or off: the screen rebuilds its layers. */
    object CongestionSettingChanged : MapStateItem()
}
