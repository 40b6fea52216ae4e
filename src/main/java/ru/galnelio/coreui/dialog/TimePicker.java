/*
 * Shows a TimeWheelLayout in a modal dialog, with an info layout placed above it and a listener
 * told on dismissal. g creates the wheel layout and keeps it in wheelLayout. d inflates the info
 * layout into contentView, restyles several header views and only then calls the base d. i reads
 * the hour and minute back from wheelLayout, so it relies on g having run first.
 */
package ru.galnelio.coreui.dialog;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.github.gzuliyujiang.dialog.ModalDialog;

import unnamed.DrawableRes;
import unnamed.RenewalCallbackListener;
import unnamed.ResourceIds;
import unnamed.StyleIds;

public class TimePicker extends ModalDialog {
    public TimeWheelLayout wheelLayout;
    public View contentView;
    public RenewalCallbackListener listener;

    @Override
    public final void d() {
        View wrapView = View.inflate(a, ResourceIds.layout_dialog_info, null);
        this.contentView = wrapView;
        ((ViewGroup) this.b).addView(wrapView, 0);
        this.b.setBackgroundColor(this.b.getContext().getColor(android.R.color.transparent));
        this.b.setBackgroundTintList(ColorStateList.valueOf(this.b.getContext().getColor(android.R.color.transparent)));
        f.setBackground(this.b.getContext().getDrawable(DrawableRes.background_white_top_rounded24));
        // Each view gets both a plain colour and a matching tint list, so a background tint from
        // the style cannot recolour it.
        k.setBackgroundColor(Color.WHITE);
        k.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
        l.setBackgroundColor(Color.WHITE);
        l.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
        j.setBackgroundColor(Color.WHITE);
        j.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
        super.d();
    }

    @Override
    public final View g() {
        // Each call to g creates a new layout with the WheelPickerDefault style, and wheelLayout
        // keeps the latest one.
        TimeWheelLayout timeWheelLayout = new TimeWheelLayout(a);
        this.wheelLayout = timeWheelLayout;
        timeWheelLayout.setStyle(StyleIds.WheelPickerDefault);

        return this.wheelLayout;
    }

    @Override
    public final void h() {
    }

    @Override
    public final void i() {
        this.wheelLayout.getSelectedHour();
        this.wheelLayout.getSelectedMinute();
    }

    /** The confirming (done) button of the dialog's header. */
    public final TextView getConfirmView() {
        return k;
    }

    /** The title of the dialog's header. */
    public final TextView getTitleView() {
        return h;
    }

    /** The info block above the wheels (with its tv_info text); null until the dialog is shown. */
    public final View getInfoLayout() {
        return contentView;
    }

    public final RenewalCallbackListener getOnCloseListener() {
        return listener;
    }

    /** Told when the dialog is dismissed; may be null. */
    public final void setOnCloseListener(RenewalCallbackListener onCloseListener) {
        this.listener = onCloseListener;
    }

    public TimePicker(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The base dismissal runs first; the listener is told afterwards and skipped when none is
        // set.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismissed();
        }
    }
}
