package unnamed;

/**
 * Lets a view receive a ShapeAppearance model to apply.
 */
public interface ShapeAppearanceTarget {
    public void setShapeAppearanceModel(ShapeAppearance shapeAppearanceModel);
}
