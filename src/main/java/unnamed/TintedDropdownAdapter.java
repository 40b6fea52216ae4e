/*
 * Array adapter for a Material dropdown that highlights the row whose text equals the dropdown's
 * current text. updateColors derives two color state lists from the view's selected-item color and
 * ripple color. getView builds the matching row's background from those lists and sets a null
 * background on every other TextView row. Only the constructor calls updateColors, so later
 * changes to the view's colors take effect only after it is called again.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import java.util.WeakHashMap;

public final class TintedDropdownAdapter extends ArrayAdapter {
    /**
     * Tint list for the selected background; it stays null unless both the selected color and the
     * ripple color are set.
     */
    public ColorStateList textColors;
    /**
     * Ripple colors that hold a value only for the pressed state; null when the view has no ripple
     * color.
     */
    public ColorStateList rippleColors;
    public final MaterialAutoCompleteTextView dropdownView;

    public TintedDropdownAdapter(MaterialAutoCompleteTextView materialAutoCompleteTextView, Context context, int resource, String[] strings) {
        super(context, resource, strings);
        this.dropdownView = materialAutoCompleteTextView;
        updateColors();
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        Drawable colorDrawable;
        // Rows come from ArrayAdapter, possibly recycled; a row that is not a TextView is returned
        // untouched.
        convertView = super.getView(position, convertView, parent);
        if (convertView instanceof TextView) {
            TextView textView = (TextView) convertView;
            // The comparison uses the full text. A selected color of 0 turns highlighting off, so
            // every row gets a null background.
            if (this.dropdownView.getText().toString().contentEquals(textView.getText()) && this.dropdownView.simpleItemSelectedColor != 0) {
                colorDrawable = new ColorDrawable(this.dropdownView.simpleItemSelectedColor);
                // Without ripple colors, the plain ColorDrawable is used as is, without tinting.
                if (this.rippleColors != null) {
                    DrawableTinting.setTintList(colorDrawable, this.textColors);
                    colorDrawable = new RippleDrawable(this.rippleColors, colorDrawable, null);
                }
            } else {
                colorDrawable = null;
            }
            WeakHashMap weakHashMap = ViewPropertyMap.tags;
            // Setting a null background also clears a highlight left on a recycled row that
            // matched earlier.
            ViewBackgroundSetter.setBackground(textView, colorDrawable);
        }
        return convertView;
    }

    public final void updateColors() {
        ColorStateList pressedColors;
        ColorStateList selectedColors = null;
        // The pressed state takes the ripple list's pressed color; every other state maps to 0,
        // which is transparent.
        if (this.dropdownView.simpleItemSelectedRippleColor != null) {
            int[] iArr = {android.R.attr.state_pressed};
            pressedColors = new ColorStateList(new int[][]{iArr, new int[0]}, new int[]{this.dropdownView.simpleItemSelectedRippleColor.getColorForState(iArr, 0), 0});
        } else {
            pressedColors = null;
        }
        this.rippleColors = pressedColors;
        // The selected-not-pressed and hovered-not-pressed states blend the ripple color for that
        // state over the selected color. The default state keeps the plain selected color.
        if (this.dropdownView.simpleItemSelectedColor != 0 && this.dropdownView.simpleItemSelectedRippleColor != null) {
            int[] iArr2 = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int[] iArr3 = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int colorForState = this.dropdownView.simpleItemSelectedRippleColor.getColorForState(iArr2, 0);
            int colorForState2 = this.dropdownView.simpleItemSelectedRippleColor.getColorForState(iArr3, 0);
            selectedColors = new ColorStateList(new int[][]{iArr2, iArr3, new int[0]}, new int[]{ColorCompositing.composite(colorForState, this.dropdownView.simpleItemSelectedColor), ColorCompositing.composite(colorForState2, this.dropdownView.simpleItemSelectedColor), this.dropdownView.simpleItemSelectedColor});
        }
        this.textColors = selectedColors;
    }
}
