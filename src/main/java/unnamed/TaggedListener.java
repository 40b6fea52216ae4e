/*
 * Contract for a listener that reports a tag string and can be attached to a SqlBindingAdapter.
 */
package unnamed;

public interface TaggedListener {
   String getTag();

   void attach(SqlBindingAdapter adapter);
}
