/*
 * Builds and updates a MaterialButton's background. The background is a ripple whose content is an
 * InsetDrawable around a two-layer stack: a transparent shape carrying a surface-colored stroke
 * under the tinted main shape. A third shape serves as the ripple mask. updateBackground builds
 * this stack from the current fields. getShapeDrawable and getRippleShape reach back into it by
 * layer index, so later shape, stroke and tint updates land on the drawables actually shown.
 * updateInsets shifts the button padding by however much the insets change.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonBackgroundHelper {
    public final MaterialButton button;
    public ShapeModel shapeAppearance;
    public boolean enabledDrawing;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public int insetLeft;
    public int cornerRadius;
    public int tintColor;
    public int strokeWidth;
    public ColorStateList rippleColor;
    public boolean checkedState;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList strokeColor;
    public boolean useSurfaceColor;
    public RippleDrawable rippleDrawable;
    public ShapeFillDrawable rippleMask;
    /**
     * While this is false, updateInsets rebuilds the whole background so the new insets reach the
     * InsetDrawable.
     */
    public boolean backgroundsInitialized;
    public boolean hasCheckable;

    public MaterialButtonBackgroundHelper(MaterialButton materialButton, ShapeModel shapeAppearanceModel) {
        this.enabledDrawing = true;
        this.useSurfaceColor = false;
        this.backgroundsInitialized = false;
        this.hasCheckable = false;
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Follows ripple layer 0 (the InsetDrawable set by updateBackground) down to its
     * LayerDrawable. true picks layer 0, the surface-stroke shape, and false picks layer 1, the
     * tinted main shape. Returns null before the first build.
     */
    public final ShapeFillDrawable getShapeDrawable(boolean checked) {
        return this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0 ? (ShapeFillDrawable)((LayerDrawable)((InsetDrawable)this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(checked ? 0 : 1) : null;
    }

    /**
     * A ripple built from content and a mask has two layers, with the mask at index 1. If a third
     * layer exists, it is returned instead.
     */
    public final ShapeAppearanceTarget getRippleShape() {
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            return this.rippleDrawable.getNumberOfLayers() > 2 ? (ShapeAppearanceTarget)this.rippleDrawable.getDrawable(2) : (ShapeAppearanceTarget)this.rippleDrawable.getDrawable(1);
        } else {
            return null;
        }
    }

    /**
     * Keeps content offset from the visible shape. For example, an old top inset of 4, a new one
     * of 10 and a top padding of 20 give a padding of 26. Start and end padding are read first and
     * written back unchanged.
     */
    public final void updateInsets(int insetTop, int insetBottom) {
        WeakHashMap properties = ViewPropertyMap.registry;
        View view = this.button;
        int start = ViewCompat2.getPaddingStart(view);
        int paddingTop = view.getPaddingTop();
        int end = ViewCompat2.getPaddingEnd(view);
        int paddingBottom = view.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        // Before the backgrounds are initialized, the stack is rebuilt so the insets stored just
        // above take effect.
        if(!this.backgroundsInitialized) {
            this.updateBackground();
        }

        ViewCompat2.setPaddingRelative(view, start, paddingTop + insetTop - oldInsetTop, end, paddingBottom + insetBottom - oldInsetBottom);
    }

    /**
     * Creates new drawables on every call and replaces the ripple, the mask and the button
     * background. Any drawable obtained from an earlier call is no longer the one shown.
     */
    public final void updateBackground() {
        ShapeFillDrawable materialShapeDrawable = new ShapeFillDrawable(this.shapeAppearance);
        MaterialButton button = this.button;
        materialShapeDrawable.attachContext(button.getContext());
        DrawableCompatHelper.setTintList(materialShapeDrawable, this.backgroundTint);
        PorterDuff.Mode tintMode = this.backgroundTintMode;
        if(tintMode != null) {
            DrawableCompatHelper.setTintMode(materialShapeDrawable, tintMode);
        }

        float width = this.strokeWidth;
        ColorStateList strokeColor = this.strokeColor;
        materialShapeDrawable.drawableState.strokeWidth = width;
        materialShapeDrawable.invalidateSelf();
        ShapeFillState state = materialShapeDrawable.drawableState;
        // The stroke color is compared by reference. onStateChange runs only when a different list
        // object is set, so the drawable refreshes its colors only then.
        if (state.strokeColor != strokeColor) {
            state.strokeColor = strokeColor;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        ShapeFillDrawable materialShapeDrawable2 = new ShapeFillDrawable(this.shapeAppearance);
        // This shape is tinted transparent. Its stroke uses colorSurface when useSurfaceColor is
        // set, and is transparent otherwise.
        materialShapeDrawable2.setTint(0);
        float surfaceWidth = this.strokeWidth;
        int surfaceColor = this.useSurfaceColor ? Action3.resolveColor(button, MaterialAttrs.colorSurface) : 0;
        materialShapeDrawable2.drawableState.strokeWidth = surfaceWidth;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList surfaceColorList = ColorStateList.valueOf(surfaceColor);
        ShapeFillState state2 = materialShapeDrawable2.drawableState;
        if (state2.strokeColor != surfaceColorList) {
            state2.strokeColor = surfaceColorList;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        // The mask is tinted -1, which is opaque white as an ARGB int, so the mask covers the full
        // shape outline.
        DrawableCompatHelper.setTint(this.rippleMask = new ShapeFillDrawable(this.shapeAppearance), -1);
        ColorStateList rippleColor = ColorStateListHelper.forRipple(this.rippleColor);
        // Surface shape first and main shape second; getShapeDrawable depends on exactly these
        // indices.
        Drawable[] layers = {materialShapeDrawable2, materialShapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        // The insets are fixed into the InsetDrawable at build time, which is why updateInsets
        // rebuilds while not yet initialized.
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        button.setInternalBackground(this.rippleDrawable = new RippleDrawable(rippleColor, insetDrawable, this.rippleMask));
        // The tint and the button's current drawable state go to the main shape after the ripple
        // is installed, so it starts out matching pressed, checked or enabled.
        ShapeFillDrawable shapeDrawable = this.getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.applyTintColor(this.tintColor);
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    /**
     * Pushes the new model to each shape that exists: the main shape, the surface shape and the
     * ripple's last layer. Each one is skipped when the background has not been built.
     */
    public final void setShapeAppearance(ShapeModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        if (this.getShapeDrawable(false) != null) {
            this.getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getShapeDrawable(true) != null) {
            this.getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.getRippleShape() != null) {
            this.getRippleShape().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    /**
     * Reapplies stroke width and colors to the existing shapes without rebuilding. The surface
     * shape is updated only when the main shape exists.
     */
    public final void updateTint() {
        int transparent = 0;
        ShapeFillDrawable materialShapeDrawable = this.getShapeDrawable(false);
        ShapeFillDrawable materialShapeDrawable2 = this.getShapeDrawable(true);
        if(materialShapeDrawable != null) {
            float width = this.strokeWidth;
            ColorStateList strokeColor = this.strokeColor;
            materialShapeDrawable.drawableState.strokeWidth = width;
            materialShapeDrawable.invalidateSelf();
            ShapeFillState state = materialShapeDrawable.drawableState;
            if (state.strokeColor != strokeColor) {
                state.strokeColor = strokeColor;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }
            if(materialShapeDrawable2 != null) {
                float surfaceWidth = this.strokeWidth;
                int surfaceColor = this.useSurfaceColor ? Action3.resolveColor(this.button, MaterialAttrs.colorSurface) : transparent;
                materialShapeDrawable2.drawableState.strokeWidth = surfaceWidth;
                materialShapeDrawable2.invalidateSelf();
                ColorStateList surfaceColorList = ColorStateList.valueOf(surfaceColor);
                ShapeFillState state2 = materialShapeDrawable2.drawableState;
                if (state2.strokeColor != surfaceColorList) {
                    state2.strokeColor = surfaceColorList;
                    materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
                }
            }
        }

    }
}
