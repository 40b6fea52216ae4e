package unnamed;

public abstract class EnumMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Switch table over PanelObjectType ordinals; the first three constants map to cases 1, 2 and
        // 3.
        int[] iArr = new int[PanelObjectType.values().length];
        iArr[0] = 1;
        iArr[1] = 2;
        iArr[2] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}
