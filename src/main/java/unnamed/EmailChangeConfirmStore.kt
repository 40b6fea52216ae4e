package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Store of the e-mail change confirmation screen (SwitchingProvider4 22 builds it: the e-mail in a
 * [SearchQuery2], ScreenReducers 9, the screen's back). Both listener lists are
 * CopyOnWriteArrayList, so they can be iterated while listeners are added or removed concurrently.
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
