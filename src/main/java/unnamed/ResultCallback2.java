/*
 * Declares a one-method callback that receives an AppException.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(AppException appException);
}
