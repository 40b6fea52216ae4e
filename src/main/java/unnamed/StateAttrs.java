/*
 * Mirrors ConstraintLayout's generated styleables for custom attributes, property sets and states
 * as static fields. The values are read from the library's R class when this class initializes.
 * Each int[] holds the attribute ids to pass when obtaining a TypedArray. Each int after it is an
 * index into the TypedArray that its own group's array yields, and means nothing against another
 * array.
 */
package unnamed;

/**
 * Static copies of the ConstraintLayout styleables that the carried constraint set code reads (androidx.constraintlayout's R.styleable): custom attributes, property sets and states.
 */
public abstract class StateAttrs {

    /**
     * Read with this array, a CustomAttribute_ index such as CustomAttribute_customColorValue
     * selects that attribute's slot in the resulting TypedArray.
     */
    public static int[] CustomAttribute = androidx.constraintlayout.widget.R.styleable.CustomAttribute;

    public static int CustomAttribute_attributeName = androidx.constraintlayout.widget.R.styleable.CustomAttribute_attributeName;

    public static int CustomAttribute_customBoolean = androidx.constraintlayout.widget.R.styleable.CustomAttribute_customBoolean;

    public static int CustomAttribute_customColorDrawableValue = androidx.constraintlayout.widget.R.styleable.CustomAttribute_customColorDrawableValue;

    public static int CustomAttribute_customColorValue = androidx.constraintlayout.widget.R.styleable.CustomAttribute_customColorValue;

    public static int CustomAttribute_customDimension = androidx.constraintlayout.widget.R.styleable.CustomAttribute_customDimension;

    public static int CustomAttribute_customFloatValue = androidx.constraintlayout.widget.R.styleable.CustomAttribute_customFloatValue;

    public static int CustomAttribute_customIntegerValue = androidx.constraintlayout.widget.R.styleable.CustomAttribute_customIntegerValue;

    public static int CustomAttribute_customPixelDimension = androidx.constraintlayout.widget.R.styleable.CustomAttribute_customPixelDimension;

    public static int CustomAttribute_customReference = androidx.constraintlayout.widget.R.styleable.CustomAttribute_customReference;

    public static int CustomAttribute_customStringValue = androidx.constraintlayout.widget.R.styleable.CustomAttribute_customStringValue;

    public static int CustomAttribute_methodName = androidx.constraintlayout.widget.R.styleable.CustomAttribute_methodName;

    /**
     * The PropertySet_ indices below, including android_alpha and android_visibility, index a
     * TypedArray obtained with this array, not with CustomAttribute's.
     */
    public static int[] PropertySet = androidx.constraintlayout.widget.R.styleable.PropertySet;

    public static int PropertySet_android_alpha = androidx.constraintlayout.widget.R.styleable.PropertySet_android_alpha;

    public static int PropertySet_android_visibility = androidx.constraintlayout.widget.R.styleable.PropertySet_android_visibility;

    public static int PropertySet_motionProgress = androidx.constraintlayout.widget.R.styleable.PropertySet_motionProgress;

    public static int PropertySet_visibilityMode = androidx.constraintlayout.widget.R.styleable.PropertySet_visibilityMode;

    /**
     * State_android_id and State_constraints index only a TypedArray obtained with this array.
     */
    public static int[] State = androidx.constraintlayout.widget.R.styleable.State;

    public static int State_android_id = androidx.constraintlayout.widget.R.styleable.State_android_id;

    public static int State_constraints = androidx.constraintlayout.widget.R.styleable.State_constraints;
}
