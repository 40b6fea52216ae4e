/*
 * Exposes the pooling container view tag ids from R as static fields.
 */
package unnamed;

public abstract class PoolingContainerIds {

    public static int is_pooling_container_tag = R.id.is_pooling_container_tag;

    public static int pooling_container_listener_holder_tag = R.id.pooling_container_listener_holder_tag;
}
