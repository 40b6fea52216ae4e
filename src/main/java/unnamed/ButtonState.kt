package unnamed

/**
 * The looks of a [ru.galnelio.coreui.view.ButtonWithSubtitle]: fill, shadow and text colours
 * (colour resources) and the shadow's size in dp. The order is that of the view's buttonState
 * attribute, whose default is the first.
 */
enum class ButtonState(
    val fillColor: Int,
    val shadowColor: Int,
    val textColor: Int,
    val shadowRadius: Float,
    val shadowSpread: Float
) {
    ACTIVE_WITH_SHADOW(
        ColorResourceIds.brandLight,
        ColorResourceIds.brandLightTransparent,
        ColorResourceIds.white,
        8f,
        0f
    ),
    DISABLE(
        ColorResourceIds.gray3Light,
        ColorResourceIds.transparent,
        ColorResourceIds.white,
        0f,
        0f
    ),
    SECONDARY_ACTIVE(
        ColorResourceIds.brandWeakLight,
        ColorResourceIds.transparent,
        ColorResourceIds.brandLight,
        0f,
        0f
    )
}
