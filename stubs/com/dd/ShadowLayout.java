/* Stand-in for ShadowLayout (com.dd, not served here): a FrameLayout; the shadow is not drawn. */
package com.dd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout that would cast a shadow around its child. */
public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) { super(context); }

    public ShadowLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
