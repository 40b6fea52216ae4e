/*
 * Holds one typed custom attribute value read from a styled XML element, stored in the field that
 * matches its type code. parseAttributes reads every attribute of the parser's current element and
 * keeps the last name and the last value seen. It adds one entry to the map only when both are
 * present. setValue picks the target field by passing the type code through OrdinalUtil.ordinal.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class CustomAttribute {
    public final int type;
    /**
     * Set to true only when the name came from the methodName attribute instead of attributeName.
     */
    public boolean hasMethodName = false;
    public int intValue;
    public float floatValue;
    public int colorValue;
    public String stringValue;
    public boolean booleanValue;

    /**
     * Only the type is copied from the template, and hasMethodName is reset to false rather than
     * copied.
     */
    public CustomAttribute(CustomAttribute customAttribute, Object value) {
        this.hasMethodName = false;
        this.type = customAttribute.type;
        this.setValue(value);
    }

    public CustomAttribute(String name, int attributeType, Object value, boolean hasMethodName) {
        this.hasMethodName = false;
        this.type = attributeType;
        this.hasMethodName = hasMethodName;
        this.setValue(value);
    }

    /**
     * Each case casts value to the type it expects. A value of another class throws
     * ClassCastException, and a null value in an int, float or boolean case fails on unboxing. A
     * type whose ordinal matches no case stores nothing.
     */
    public final void setValue(Object value) {
        switch (OrdinalUtil.ordinal(this.type)) {
            case 0:
            case 7:
                this.intValue = (Integer)value;
                break;
            case 1:
                this.floatValue = ((Float)value).floatValue();
                break;
            case 2:
            case 3:
                this.colorValue = (Integer)value;
                break;
            case 4:
                this.stringValue = (String)value;
                break;
            case 5:
                this.booleanValue = (Boolean)value;
                break;
            case 6:
                this.floatValue = ((Float)value).floatValue();
        }
    }

    /**
     * Adds at most one entry to the map for the element the parser is currently on.
     */
    public static void parseAttributes(Context context, XmlResourceParser parser, HashMap<String, CustomAttribute> attributes) {
        String attributeName = null;
        int type = 0;
        boolean hasMethodName = false;
        Object value = null;
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), StateAttrs.CustomAttribute);
        int n = a.getIndexCount();

        // Later indices overwrite earlier ones. If an element carries several value attributes,
        // only the last one read survives, together with its type code.
        for(int i = 0; i < n; ++i) {
            int attr = a.getIndex(i);
            if (attr == StateAttrs.CustomAttribute_attributeName) {
                attributeName = a.getString(attr);
                if (attributeName != null && attributeName.length() > 0) {
                    // Capitalises only the first character, so alpha becomes Alpha; an empty name
                    // is left empty.
                    attributeName = Character.toUpperCase(attributeName.charAt(0)) + attributeName.substring(1);
                }
            } else if (attr == StateAttrs.CustomAttribute_methodName) {
                // A method name is kept exactly as written, without capitalising, and it replaces
                // any attributeName read before it.
                attributeName = a.getString(attr);
                hasMethodName = true;
            } else if (attr == StateAttrs.CustomAttribute_customBoolean) {
                value = a.getBoolean(attr, false);
                type = 6;
            } else if (attr == StateAttrs.CustomAttribute_customColorValue) {
                value = a.getColor(attr, 0);
                type = 3;
            } else if (attr == StateAttrs.CustomAttribute_customColorDrawableValue) {
                value = a.getColor(attr, 0);
                type = 4;
            } else if (attr == StateAttrs.CustomAttribute_customPixelDimension) {
                // The dimension that was read is scaled again by display density,
                // e.g. 10 at density 2 gives 20.
                value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, a.getDimension(attr, 0.0F), context.getResources().getDisplayMetrics());
                type = 7;
            } else if (attr == StateAttrs.CustomAttribute_customDimension) {
                value = a.getDimension(attr, 0.0F);
                type = 7;
            } else if (attr == StateAttrs.CustomAttribute_customFloatValue) {
                // NaN is the default when the attribute holds no usable float.
                value = a.getFloat(attr, Float.NaN);
                type = 2;
            } else if (attr == StateAttrs.CustomAttribute_customIntegerValue) {
                value = a.getInteger(attr, -1);
                type = 1;
            } else if (attr == StateAttrs.CustomAttribute_customStringValue) {
                value = a.getString(attr);
                type = 5;
            } else if (attr == StateAttrs.CustomAttribute_customReference) {
                // When there is no resource id, the raw integer is read instead. If neither
                // exists, the stored value is -1, which is not null and so still adds an entry.
                int id = a.getResourceId(attr, -1);
                if (id == -1) {
                    id = a.getInt(attr, -1);
                }

                value = id;
                type = 8;
            }
        }

        // An element missing either a name or a value adds nothing. A name already in the map has
        // its entry replaced.
        if (attributeName != null && value != null) {
            attributes.put(attributeName, new CustomAttribute(attributeName, type, value, hasMethodName));
        }

        // The TypedArray is recycled only after every value has been read; reading from it after
        // this point is not allowed.
        a.recycle();
    }
}
