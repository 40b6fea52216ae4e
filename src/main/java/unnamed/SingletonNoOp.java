package unnamed;

public final class SingletonNoOp extends ParkingUtilsKt {
    public static final SingletonNoOp INSTANCE = new SingletonNoOp();
}
