package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputRunnable implements Runnable {

    public final TextInputLayout layout;
    public final int action;

    public TextInputRunnable(TextInputLayout textInputLayout, int action) {
        this.action = action;
        this.layout = textInputLayout;
    }

    @Override
    public final void run() {
        int action = this.action;
        TextInputLayout layout = this.layout;
        // Action 0 clicks the end icon and skips its drawable transition. Any other value requests
        // layout on the layout's edit text.
        switch (action) {
            case 0:
                View endIconImage = layout.findViewById(com.google.android.material.R.id.text_input_end_icon);
                endIconImage.performClick();
                endIconImage.jumpDrawablesToCurrentState();
                break;
            default:
                layout.getEditText().requestLayout();
                break;
        }
    }

}
