/*
 * Holds visibility, visibility mode, alpha and motion progress for a layout state. The defaults
 * are visible, mode 0, fully opaque, and NaN for unset progress. load overwrites only the
 * attributes present in the given XML attribute set and keeps the current values for the rest.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

public final class PropertySet {
    public int visibility;
    public int visibilityMode;
    public float alpha;
    public float motionProgress;

    public PropertySet() {
        this.visibility = View.VISIBLE;
        this.visibilityMode = 0;
        this.alpha = 1.0F;
        this.motionProgress = Float.NaN;
    }

    public final void load(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, StateAttrs.PropertySet);
        int indexCount = array.getIndexCount();

        for(int i = 0; i < indexCount; ++i) {
            // getIndex returns the styleable index of each attribute that is actually set, so
            // absent attributes are never visited.
            int index = array.getIndex(i);
            if(index == StateAttrs.PropertySet_android_alpha) {
                this.alpha = array.getFloat(index, this.alpha);
            } else if(index == StateAttrs.PropertySet_android_visibility) {
                this.visibility = array.getInt(index, this.visibility);
                // The raw XML enum value is turned into a View visibility constant by indexing
                // ConstraintSet's table.
                this.visibility = ConstraintSet.VISIBILITY_FLAGS[this.visibility];
            } else if(index == StateAttrs.PropertySet_visibilityMode) {
                this.visibilityMode = array.getInt(index, this.visibilityMode);
            } else if(index == StateAttrs.PropertySet_motionProgress) {
                this.motionProgress = array.getFloat(index, this.motionProgress);
            }
        }

        // The TypedArray is recycled only after every value has been read from it.
        array.recycle();
    }
}
