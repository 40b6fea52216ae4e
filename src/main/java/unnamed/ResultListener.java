/*
 * Callback receiving results tagged by request code, plus a completion signal.
 */
package unnamed;

public interface ResultListener {
    public void onResult(final int requestCode, final Object result);

    public void onComplete();
}
