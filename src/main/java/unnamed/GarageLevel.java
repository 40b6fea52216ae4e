/*
 * Defines a fixed table of thirty numbered levels, each with outer and inner dimensions and a
 * DialogBuilder spec. Each level's capacity is derived from that spec when the level is built. The
 * table is created once when the class initializes. capacity is final, so later changes to the
 * spec's segments do not update it.
 */
package unnamed;

public final class GarageLevel {
    /**
     * Entries are numbered 1 to 30 in array order, so PRESETS[n - 1] has number n. Levels 1 to 24
     * pass equal outer values and equal inner values, while levels 25 to 30 pass differing ones.
     */
    public static final GarageLevel[] PRESETS = {
            new GarageLevel(1,10,10,8,8,new DialogBuilder(5, new SlotSpec(1,3))),
            new GarageLevel(2,12,12,10,10,new DialogBuilder(7, new SlotSpec(1,5))),
            new GarageLevel(3,14,14,12,12,new DialogBuilder(10, new SlotSpec(1,8))),
            new GarageLevel(4,16,16,14,14,new DialogBuilder(12, new SlotSpec(1,12))),
            new GarageLevel(5,18,18,16,16,new DialogBuilder(14, new SlotSpec(1,18))),
            new GarageLevel(6,20,20,18,18,new DialogBuilder(18, new SlotSpec(1,22))),
            new GarageLevel(7,22,22,20,20,new DialogBuilder(20, new SlotSpec(1,30))),
            new GarageLevel(8,24,24,22,22,new DialogBuilder(24, new SlotSpec(1,36))),
            new GarageLevel(9,26,26,24,24,new DialogBuilder(28, new SlotSpec(1,44))),
            new GarageLevel(10,32,32,14,14,new DialogBuilder(36, new SlotSpec(1,62))),
            new GarageLevel(11,36,36,16,16,new DialogBuilder(42, new SlotSpec(1,86))),
            new GarageLevel(12,40,40,18,18,new DialogBuilder(48, new SlotSpec(1,114))),
            new GarageLevel(13,44,44,20,20,new DialogBuilder(56, new SlotSpec(1,144))),
            new GarageLevel(14,48,48,22,22,new DialogBuilder(68, new SlotSpec(1,174))),
            new GarageLevel(15,52,52,24,24,new DialogBuilder(42, new SlotSpec(2,102))),
            new GarageLevel(16,64,64,14,14,new DialogBuilder(56, new SlotSpec(2,140))),
            new GarageLevel(17,72,72,16,16,new DialogBuilder(36, new SlotSpec(4,92))),
            new GarageLevel(18,80,80,18,18,new DialogBuilder(48, new SlotSpec(4,114))),
            new GarageLevel(19,88,88,20,20,new DialogBuilder(56, new SlotSpec(4,144))),
            new GarageLevel(20,96,96,22,22,new DialogBuilder(68, new SlotSpec(4,174))),
            new GarageLevel(21,104,104,24,24,new DialogBuilder(56, new SlotSpec(6,136))),
            new GarageLevel(22,120,120,18,18,new DialogBuilder(68, new SlotSpec(6,175))),
            new GarageLevel(23,132,132,20,20,new DialogBuilder(62, new SlotSpec(8,163))),
            new GarageLevel(24,144,144,22,22,new DialogBuilder(62, new SlotSpec(8,156), new SlotSpec(2,155))),
            new GarageLevel(25,8,18,6,16,new DialogBuilder(7, new SlotSpec(1,5))),
            new GarageLevel(26,8,32,6,14,new DialogBuilder(11, new SlotSpec(1,10))),
            new GarageLevel(27,12,26,10,24,new DialogBuilder(14, new SlotSpec(1,16))),
            new GarageLevel(28,12,36,10,16,new DialogBuilder(18,new SlotSpec(1,22))),
            new GarageLevel(29,16,36,14,16,new DialogBuilder(24, new SlotSpec(1,32))),
            new GarageLevel(30,16,48,14,22,new DialogBuilder(28, new SlotSpec(1,49)))
    };

    public final int number;
    public final int outerWidth; public final int outerHeight;
    public final int innerWidth; public final int innerHeight;
    public final int capacity;
    public final DialogBuilder spec;


    public GarageLevel(int num, int outW, int outH, int inW, int inH, DialogBuilder spec) {
        this.number = num;
        this.outerWidth = outW; this.outerHeight = outH;
        this.innerWidth = inW;  this.innerHeight = inH;
        this.spec = spec;
        int sum = 0;
        // Each segment adds count times (size plus the shared gap), so the gap is counted once per
        // item, the last one included. For example, one segment with count 2, size 100 and gap 3
        // gives 2 × (100 + 3) = 206. No segments give 0, and the cast throws a ClassCastException
        // if segments is not a SlotSpec array.
        for (SlotSpec s: (SlotSpec[]) spec.segments) sum += s.count() * (s.size() + spec.gap);
        this.capacity = sum;
    }

    /**
     * Only the number is printed, so level 7 shows as "7".
     */
    @Override public final String toString() { return String.valueOf(number); }
}
