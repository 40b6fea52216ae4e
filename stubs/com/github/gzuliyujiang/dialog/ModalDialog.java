/* Stand-in for gzuliyujiang WheelPicker (not served here): plain wheels that keep their items and selection, and the dialog that hosts them. */
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a header (cancel, title, ok) above a body. Views (named as the subclasses use them):
 * a the activity, b the root, f the header, j cancel, h title, k ok, l the divider. d() puts the body
 * (g()) under them, at construction (as the library builds its views: a caller sets up the body
 * before show()); cancel calls h(), ok calls i(), and both dismiss.
 */
public abstract class ModalDialog extends Dialog implements DialogInterface.OnDismissListener {
    public final Activity a;
    public final LinearLayout b;
    public final LinearLayout f;
    public final TextView j;
    public final TextView h;
    public final TextView k;
    public final View l;

    public ModalDialog(Activity activity) {
        super(activity);
        a = activity;
        b = new LinearLayout(activity);
        b.setOrientation(LinearLayout.VERTICAL);
        f = new LinearLayout(activity);
        f.setOrientation(LinearLayout.HORIZONTAL);
        j = new TextView(activity);
        j.setText(android.R.string.cancel);
        h = new TextView(activity);
        h.setGravity(Gravity.CENTER);
        k = new TextView(activity);
        k.setText(android.R.string.ok);
        l = new View(activity);
        f.addView(j, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        f.addView(h, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        f.addView(k, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setOnDismissListener(this);
        d();
    }

    /** Builds the content: header, divider and body, and wires the buttons. */
    public void d() {
        b.addView(f);
        b.addView(l, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        b.addView(g());
        j.setOnClickListener(v -> {
            h();
            dismiss();
        });
        k.setOnClickListener(v -> {
            i();
            dismiss();
        });
        setContentView(b);
    }

    /** The body view. */
    public abstract View g();

    /** Cancel was pressed. */
    public void h() {}

    /** Ok was pressed. */
    public void i() {}

    @Override
    public void onDismiss(DialogInterface dialog) {}
}
