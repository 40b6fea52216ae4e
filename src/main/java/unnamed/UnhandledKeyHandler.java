/*
 * Searches a view tree for views registered in viewMap. A registered view with no matching
 * descendant is passed to dispatchUnhandledKey, which reads the listener list stored under a view
 * tag.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyHandler {
   public WeakHashMap viewMap = null;
   public SparseArray tagMap = null;
   public WeakReference rootRef = null;
   public static final ArrayList listeners = new ArrayList();

   public final View findListenerTarget(View view) {
      // A view absent from viewMap, or any view while viewMap is null, ends the search without
      // dispatching.
      if (this.viewMap != null && this.viewMap.containsKey(view)) {
         View root;
         if (view instanceof ViewGroup) {
            // Searches children depth-first from the last index down and returns the first
            // non-null result at once.
            for(int i = ((ViewGroup)view).getChildCount() - 1; i >= 0; --i) {
               root = UnhandledKeyHandler.this.findListenerTarget(((ViewGroup)view).getChildAt(i));
               if (root != null) {
                  return root;
               }
            }
         }

         dispatchUnhandledKey(view);
         return null;
      } else {
         return null;
      }
   }

   public UnhandledKeyHandler() {
   }

   public static void dispatchUnhandledKey(View view) {
      ArrayList tagged = (ArrayList)view.getTag(ViewIds12.tag_unhandled_key_listeners);
      if (tagged != null) {
         // A missing or empty tag list leaves the method with nothing done.
         int i = tagged.size() - 1;
         if (i >= 0) {
            TypeChecks.requireCast(tagged.get(i));
            throw null;
         }
      }
   }
}
