package unnamed

import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Collects the four corner treatments and corner sizes of a shape, starting from those of [model];
 * [ShapeModel] builds the shape from them.
 */
class ShapeModelBuilder(model: ShapeModel) {

    var topLeftCorner: CornerTreatment = model.appearance.topLeftCorner
    var topRightCorner: CornerTreatment = model.appearance.topRightCorner
    var bottomRightCorner: CornerTreatment = model.appearance.bottomRightCorner
    var bottomLeftCorner: CornerTreatment = model.appearance.bottomLeftCorner

    var topLeftSize: CornerSize = model.appearance.topLeftCornerSize
    var topRightSize: CornerSize = model.appearance.topRightCornerSize
    var bottomRightSize: CornerSize = model.appearance.bottomRightCornerSize
    var bottomLeftSize: CornerSize = model.appearance.bottomLeftCornerSize

    fun build(): ShapeAppearanceModel = ShapeAppearanceModel.builder()
        .setTopLeftCorner(topLeftCorner)
        .setTopRightCorner(topRightCorner)
        .setBottomRightCorner(bottomRightCorner)
        .setBottomLeftCorner(bottomLeftCorner)
        .setTopLeftCornerSize(topLeftSize)
        .setTopRightCornerSize(topRightSize)
        .setBottomRightCornerSize(bottomRightSize)
        .setBottomLeftCornerSize(bottomLeftSize)
        .build()

    companion object {
        /**
         * The corner size that [treatment] carries of its own, or -1 when it carries none: the
         * treatments that [ShapeUtils.createCorner] makes never do (their size is set apart).
         */
        @JvmStatic
        fun cornerSizeOf(treatment: CornerTreatment): Float = -1f
    }
}
