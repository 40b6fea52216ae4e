/*
 * A date-time field whose behavior is chosen by kind: with 0 it reads and changes an instant's
 * weekyear, and with 1 its calendar year, delegating conversions to the BasicChronology. get,
 * roundFloor, isLeap and set branch on kind. remainder, add and addLong are built on get,
 * roundFloor and set, so changing one of those changes the derived ones. Values are bounded by the
 * chronology's min and max year in both modes, and setExtended widens the year mode by one on each
 * side.
 */
package unnamed;

public final class WeekOfWeekyearField extends BaseDateTimeField {
    // 0 selects the weekyear field, any other value the year field
    public final int kind;
    public final BasicChronology chronology;

    public WeekOfWeekyearField(BasicChronology chronology, int kind) {
        // The superclass receives YEAR_TYPE only when kind is 1, with the chronology's average
        // year length as the unit size in millis.
        super(kind != 1 ? DateTimeFieldType.WEEKYEAR_TYPE : DateTimeFieldType.YEAR_TYPE, chronology.getAverageMillisPerYear());
        this.kind = kind;
        this.chronology = chronology;
    }

    @Override
    public DurationField getDurationField() {
        switch (this.kind) {
            case 0:
                return this.chronology.weekyears;
            default:
                return this.chronology.years;
        }
    }

    @Override
    public DurationField getRangeDurationField() {
        // Returning null gives the field no enclosing range field.
        return null;
    }

    @Override
    public boolean isLenient() {
        return false;
    }

    @Override
    public int get(long millis) {
        switch (this.kind) {
            case 0:
                return this.chronology.getWeekyear(millis);
            default:
                return this.chronology.getYear(millis);
        }
    }

    @Override
    public long roundFloor(long millis) {
        switch (this.kind) {
            case 0:
                // This floors to the start of the week containing millis, then steps back (week -
                // 1) weeks of 604800000 ms each. For example, an instant in week 10 moves back 9
                // weeks to the start of week 1.
                long floor = this.chronology.weekOfWeekyearField.roundFloor(millis);
                int year = this.chronology.getYear(floor);
                int week = this.chronology.getWeekOfWeekyear(year, floor);
                if (week > 1) {
                    floor -= (long) (week - 1) * 604800000L;
                }

                return floor;
            default:
                // In year mode, the floor is the first millisecond of the year that get() reports.
                return this.chronology.getYearMillis(this.get(millis));
        }

    }

    @Override
    public long roundCeiling(long millis) {
        switch (this.kind) {
            case 1:
                // If millis is exactly at the start of its year it is returned unchanged;
                // otherwise, for an instant inside year Y, the start of Y + 1 is returned.
                int year = this.get(millis);
                long yearStart = this.chronology.getYearMillis(year);
                if (millis != yearStart) {
                    ++year;
                    yearStart = this.chronology.getYearMillis(year);
                }

                return yearStart;
            default:
                return super.roundCeiling(millis);
        }
    }

    @Override
    public long remainder(long millis) {
        long roundedTimestamp;
        switch (this.kind) {
            case 0:
                // Both branches take millis minus the floor, so remainder follows whatever
                // roundFloor does for the mode.
                roundedTimestamp = this.roundFloor(millis);
                break;
            default:
                roundedTimestamp = this.roundFloor(millis);
        }

        return millis - roundedTimestamp;
    }

    @Override
    public boolean isLeap(long millis) {
        switch (this.kind) {
            case 0:
                // A weekyear counts as leap when it has more than 52 weeks.
                int weekyear = this.chronology.getWeekyear(millis);
                int weeks = this.chronology.getWeeksInYear(weekyear);
                return weeks > 52;
            default:
                int year = this.get(millis);
                return this.chronology.isLeapYear(year);
        }

    }

    @Override
    public int getMinimumValue() {
        switch (this.kind) {
            case 0:
                return this.chronology.getMinYear();
            default:
                return this.chronology.getMinYear();
        }
    }

    @Override
    public int getMaximumValue() {
        switch (this.kind) {
            case 0:
                return this.chronology.getMaxYear();
            default:
                return this.chronology.getMaxYear();
        }
    }

    @Override
    public long set(int value, long millis) {
        switch (this.kind) {
            case 0:
                // Only the magnitude of value is bounds-checked in this mode. Setting the weekyear
                // the instant already has returns millis unchanged.
                FlowableChecks.verifyValueBounds(this, Math.abs(value), this.chronology.getMinYear(), this.chronology.getMaxYear());
                int thisWeekyear = this.get(millis);
                if (thisWeekyear == value) {
                    return millis;
                } else {
                    int dayOfWeek = BasicChronology.getDayOfWeek(millis);
                    int weeksInFromYear = this.chronology.getWeeksInYear(thisWeekyear);
                    int weeksInToYear = this.chronology.getWeeksInYear(value);
                    // The week number is clamped to the smaller week count of the two weekyears.
                    // For example, week 53 moved into a 52-week weekyear becomes week 52.
                    int maxOutWeeks = weeksInToYear < weeksInFromYear ? weeksInToYear : weeksInFromYear;
                    // setToWeek first holds the calendar year and is then overwritten with the
                    // week number of millis.
                    int setToWeek = this.chronology.getYear(millis);
                    setToWeek = this.chronology.getWeekOfWeekyear(setToWeek, millis);
                    int week = setToWeek <= maxOutWeeks ? setToWeek : maxOutWeeks;
                    long workInstant = this.chronology.setYear(value, millis);
                    int workWeekyear = this.get(workInstant);
                    // setYear can land one weekyear off near a year boundary, so one week is added
                    // or subtracted to reach the target weekyear.
                    if (workWeekyear < value) {
                        workInstant += 604800000L;
                    } else if (workWeekyear > value) {
                        workInstant -= 604800000L;
                    }

                    // week becomes the number of weeks still to move; for example, a target of
                    // week 20 with workInstant in week 18 moves 2 weeks forward. The final set
                    // restores the original day of week.
                    week -= this.chronology.getWeekOfWeekyear(this.chronology.getYear(workInstant), workInstant);
                    return this.chronology.dayOfWeekField.set(dayOfWeek, (long) week * 604800000L + workInstant);
                }
            default:
                // In year mode the value must lie within the chronology's min and max year before
                // setYear is applied.
                FlowableChecks.verifyValueBounds(this, value, this.chronology.getMinYear(), this.chronology.getMaxYear());
                return this.chronology.setYear(value, millis);
        }
    }

    @Override
    public long setExtended(long millis, int value) {
        switch (kind) {
            case 1:
                // In year mode, setExtended accepts one year below the minimum and one above the
                // maximum. Other kinds fall back to set with the arguments swapped into its
                // (value, millis) order.
                FlowableChecks.verifyValueBounds(this, value, this.chronology.getMinYear() - 1, this.chronology.getMaxYear() + 1);
                return this.chronology.setYear(value, millis);
            default:
                return set(value, millis);
        }
    }

    @Override
    public long add(int value, long millis) {
        switch (kind) {
            case 0:
                // Adding zero returns millis untouched. Otherwise the target weekyear is current
                // plus value, and set handles the week clamping.
                if (value != 0) {
                    value += this.get(millis);
                    millis = this.set(value, millis);
                }

                return millis;
            default:
                if (value != 0) {
                    int current = this.get(millis);
                    int sum = current + value;
                    // Overflow is flagged when current and value share a sign but the sum's sign
                    // differs. For example, current = Integer.MAX_VALUE and value = 1 give
                    // Integer.MIN_VALUE, so this throws.
                    if ((current ^ sum) < 0 && (current ^ value) >= 0) {
                        throw new ArithmeticException("The calculation caused an overflow: " + current + " + " + value);
                    }

                    millis = this.set(sum, millis);
                }

                return millis;
        }
    }

    @Override
    public long addLong(long millis, long value) {
        switch (this.kind) {
            case 0:
                // Both branches narrow the long through FlowableChecks.safeToInt and call add with
                // its (value, millis) order.
                return this.add(FlowableChecks.safeToInt(value), millis);
            default:
                return this.add(FlowableChecks.safeToInt(value), millis);
        }
    }
}
