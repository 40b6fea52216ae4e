/*
 * Callback in the Android permission-result shape: an int code, the permission names and their
 * grant results.
 */
package unnamed;

public interface PermissionResultListener {
    void onRequestPermissionsResult(int i, String[] strArr, int[] iArr);
}
