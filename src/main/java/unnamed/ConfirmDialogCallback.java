/*
 * Callback for a dialog's show and hide events and its integer progress updates.
 */
package unnamed;

public interface ConfirmDialogCallback {
    void onHide();

    void onProgress(int i);

    void onShow();
}
