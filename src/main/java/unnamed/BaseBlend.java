package unnamed;

/**
 * A blend of two 0..255 channel values: the source first, the backdrop second. {@link #DEFAULT} is
 * overlay (keyed on the backdrop); given the two swapped, as other blends hand it on, it gives hard light.
 */
public abstract class BaseBlend {

    public static final BaseBlend DEFAULT = new BlendOperation(0);

    public abstract int blend(int i, int i2);
}
