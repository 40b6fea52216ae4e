/*
 * Lets a component take a Material ShapeAppearanceModel that defines its shape.
 */
package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceTarget {
    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
