package unnamed

import com.google.android.material.shape.ShapeAppearanceModel

/**
 * A shape's corners, as material's [ShapeAppearanceModel]; made plain or from a [ShapeModelBuilder].
 */
class ShapeModel(val appearance: ShapeAppearanceModel) {

    constructor() : this(ShapeAppearanceModel())

    constructor(builder: ShapeModelBuilder) : this(builder.build())
}
