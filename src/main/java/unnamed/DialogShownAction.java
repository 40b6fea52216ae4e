/*
 * Stateless OpenResult case with one shared INSTANCE and no data of its own.
 */
package unnamed;

public final class DialogShownAction extends OpenResult {

    public static final DialogShownAction INSTANCE = new DialogShownAction();
}
