/*
 * Supplies a title, a priority, and a BaseSessionState built from a results list.
 */
package unnamed;

import java.util.List;

public interface RequestFactory {

    String getTitle();

    BaseSessionState createRequest(List results);

    int getPriority();
}
