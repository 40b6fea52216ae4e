/*
 * Single shared holder for a feedback component and a static Function2 listener. Both stay null
 * until something assigns them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LambdaHolder {

    public static final LambdaHolder instance;

    static {
        instance = new LambdaHolder();
    }

    public FeedbackComponentImpl state;
    public static Function2 listener;
}
