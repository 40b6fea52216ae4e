package unnamed

/**
 * The top margin of the map's location control: screens wider than 1920 px use the larger
 * margin, as the legend control does.
 */
fun DeviceManager.getDimensionMapControl(resourceManager: ResourceManager): Float =
    if (screenWidth > 1920) {
        resourceManager.getDimension(DimenRes.margin_top_location_control_xhigh_screen)
    } else {
        resourceManager.getDimension(DimenRes.margin_top_location_control_medium_screen)
    }
