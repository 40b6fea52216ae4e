/*
 * Single shared instance of an Action6 subclass that declares nothing of its own.
 */
package unnamed;

public final class ViewModelHolder2 extends Action6 {
    public static final ViewModelHolder2 INSTANCE = new ViewModelHolder2();
}
