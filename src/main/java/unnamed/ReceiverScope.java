/*
 * One shared instance of a BaseTabsAction subtype that adds no fields.
 */
package unnamed;

public final class ReceiverScope extends BaseTabsAction {
   public static final ReceiverScope INSTANCE = new ReceiverScope();
}
