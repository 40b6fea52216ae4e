/*
 * Callback that takes a FilterItem and answers true or false for it.
 */
package unnamed;

public interface ItemFilter
{
    boolean invoke(FilterItem item);
}
