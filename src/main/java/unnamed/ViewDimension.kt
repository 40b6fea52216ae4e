package unnamed

/**
 * A widget view's width, height or corner radius as [RemoteViewModifiers] sets it on the view:
 * filling the parent, wrapping the content, a fixed size in dp, or zero (the view takes what its
 * parent's weights leave it).
 */
sealed class ViewDimension

object FillDimension : ViewDimension()

object WrapDimension : ViewDimension()

class FixedDimension(val size: Float) : ViewDimension()

object ZeroDimension : ViewDimension()
