/*
 * Delivers dropped content to a view through the AndroidX receive-content pipeline, after asking
 * the activity for drag-and-drop permissions for the event. For a TextView it first moves the
 * cursor to the drop point, so the content lands there.
 */
package unnamed;

import android.app.Activity;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public abstract class DragHandler {

    public static boolean handleDragToText(DragEvent dragEvent, TextView textView, Activity activity) {
        ActivityCompat.requestDragAndDropPermissions(activity, dragEvent);
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch edit groups the cursor move and the insertion into one change, and finally
        // ends it even if either step throws.
        textView.beginBatchEdit();
        try {
            // The cast requires the text to be Spannable, as editable text is; otherwise a
            // ClassCastException is thrown.
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            // Source 3 is ContentInfoCompat.SOURCE_DRAG_AND_DROP.
            ViewCompat.performReceiveContent(textView, new ContentInfoCompat.Builder(dragEvent.getClipData(), 3).build());
            // True is returned whether or not any receiver consumed the content.
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }

    public static boolean handleDragToView(DragEvent dragEvent, View view, Activity activity) {
        ActivityCompat.requestDragAndDropPermissions(activity, dragEvent);
        ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(dragEvent.getClipData(), 3).build());
        return true;
    }
}
