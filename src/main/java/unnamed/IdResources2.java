package unnamed;

/**
 * View ids of the documents screen, as R gives them.
 */
public abstract class IdResources2 {

    public static int add_doc = R.id.add_doc;

    public static int inc_progress = R.id.inc_progress;

    public static int rv_documents = R.id.rv_documents;

    public static int tv_text = R.id.tv_text;

    public static int user_message = R.id.user_message;
}
