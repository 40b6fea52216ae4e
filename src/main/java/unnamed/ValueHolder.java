/*
 * Immutable holder for one SwipeDismissBannerWrapper, given at construction.
 */
package unnamed;

public final class ValueHolder
{
    public final SwipeDismissBannerWrapper delegate;

    public ValueHolder(final SwipeDismissBannerWrapper delegate)
    {
        this.delegate = delegate;
    }
}
