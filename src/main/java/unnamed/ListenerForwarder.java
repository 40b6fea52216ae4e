package unnamed;

public final class ListenerForwarder implements PointListener {
    public PointCallback listener;

    @Override
    public final void onPoint(BasePoint basePoint) {
        // Points are dropped while no listener is set.
        PointCallback pointCallback = this.listener;
        if (pointCallback != null) {
            pointCallback.onPoint(basePoint);
        }
    }
}
