/*
 * Time zone whose offsets never change. Each offset query ignores the instant and returns a value
 * given to the constructor, and both transition queries hand back the instant they were given.
 * Equality and hashing use the id and both offsets, and leave displayName out.
 */
package unnamed;

public final class FixedZone extends ZoneIds {
    private static final long serialVersionUID = -3513011772763289092L;
    public final String displayName;
    public final int standardOffset;
    public final int wallOffset;

    public FixedZone(String id, String displayName, int standardOffset, int wallOffset) {
        super(id);
        this.displayName = displayName;
        this.standardOffset = standardOffset;
        this.wallOffset = wallOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FixedZone) {
            FixedZone fixedZone = (FixedZone) obj;
            // Two zones with the same id and offsets but different display names compare equal,
            // which is consistent with hashCode ignoring displayName.
            if (this.id.equals(fixedZone.id) && this.wallOffset == fixedZone.wallOffset
                    && this.standardOffset == fixedZone.standardOffset) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getDisplayName(long instant) {
        return this.displayName;
    }

    @Override
    public final int hashCode() {
        // Example: id hash 100, wallOffset 2 and standardOffset 1 give 100 + 74 + 31 = 205. Large
        // offsets make the int wrap around, which Java allows.
        return this.id.hashCode() + this.wallOffset * 37 + this.standardOffset * 31;
    }

    @Override
    public final int getOffset(long instant) {
        // getOffset and getLocalOffset both report standardOffset. Only getWallOffset reports
        // wallOffset.
        return this.standardOffset;
    }

    @Override
    public final int getLocalOffset(long instant) {
        return this.standardOffset;
    }

    @Override
    public final int getWallOffset(long instant) {
        return this.wallOffset;
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final long nextTransition(long instant) {
        return instant;
    }

    @Override
    public final long previousTransition(long instant) {
        return instant;
    }
}
