package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Both listener lists are CopyOnWriteArrayList, so they can be iterated while listeners are added
 * or removed concurrently.
 */
public class EmailChangeConfirmStore(
  currentState: SearchQuery2,
  reducer: ScreenReducers,
  errorHandler: ErrorHandler,
  bindActionSources: Iterable<BindActionSource>,
) : BaseStore(
  currentState,
  reducer,
  InitializeAction,
  errorHandler,
  CopyOnWriteArrayList(),
  CopyOnWriteArrayList(),
  bindActionSources
)
