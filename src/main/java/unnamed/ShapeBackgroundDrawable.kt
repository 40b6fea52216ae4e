package unnamed

import com.google.android.material.shape.MaterialShapeDrawable

/**
 * A background drawn in the shape of [model]; its fill colour is set with setFillColor.
 */
class ShapeBackgroundDrawable(model: ShapeModel) : MaterialShapeDrawable(model.appearance)
