/*
 * Prints and parses a year-like field as two digits. Printing writes the absolute value modulo
 * 100, zero-padded to two places, or two 65533 characters when the value can't be read. Parsing
 * takes two digits into the 100-year window around a pivot year, preferring the pivot stored in
 * the ParseBucket. When signed is true, a sign or any digit count other than two is read as a
 * literal year instead.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class TwoDigitYearPrinter implements FieldPrinter, TextFilter {
    public final DateTimeFieldType field;
    public final int pivotYear;
    public final boolean signed;

    public TwoDigitYearPrinter(StandardFieldType standardFieldType, int i, boolean z) {
        this.field = standardFieldType;
        this.pivotYear = i;
        this.signed = z;
    }

    @Override
    public final void appendTo(Appendable appendable, long j, Chronology chronology, int i, ZoneIds zoneIds, Locale locale) throws IOException {
        int value;
        try {
            // A RuntimeException from the field lookup or read lands in the catch as -1, which
            // selects the two filler characters.
            value = this.field.getField(chronology).get(j);
            if (value < 0) {
                value = -value;
            }
            // Only the last two digits survive: 2024 prints as 24, 1905 as 05 and -305 as 05.
            value %= 100;
        } catch (RuntimeException unused) {
            value = -1;
        }
        if (value < 0) {
            appendable.append((char) 65533);
            appendable.append((char) 65533);
        } else {
            FormatHelper.appendPaddedInteger(appendable, value, 2);
        }
    }

    @Override
    public final int getMaxParsedDigits() {
        return 2;
    }

    @Override
    public final int findSpanEnd(ParseBucket parseBucket, CharSequence charSequence, int i) {
        int length = charSequence.length() - i;
        if (this.signed) {
            int digits = 0;
            boolean hasSign = false;
            boolean negative = false;
            while (digits < length) {
                char current = charSequence.charAt(i + digits);
                // A leading '-' stays inside the counted span and sets negative, while a '+' is
                // skipped by moving i forward, so '+1999' is read from the '1'.
                if (digits == 0 && (current == '-' || current == '+')) {
                    negative = current == '-';
                    if (negative) {
                        digits++;
                    } else {
                        i++;
                        length--;
                    }
                    hasSign = true;
                    continue;
                }
                if (current < '0' || current > '9') {
                    break;
                }
                digits++;
            }
            if (digits == 0) {
                // Failure is returned as the bitwise complement of the start position, which is
                // negative for any start of 0 or more, so callers can tell it apart from an end
                // index.
                return i ^ (-1);
            }
            // Anything but exactly two unsigned digits is taken as a full year
            if (hasSign || digits != 2) {
                int end;
                int parsed;
                // From 9 counted characters on, Integer.parseInt reads the whole span, including
                // any leading '-'.
                if (digits >= 9) {
                    end = digits + i;
                    parsed = Integer.parseInt(charSequence.subSequence(i, end).toString());
                } else {
                    int start = negative ? i + 1 : i;
                    int position = start + 1;
                    int total;
                    try {
                        total = charSequence.charAt(start) - '0';
                        end = digits + i;
                    } catch (StringIndexOutOfBoundsException unused) {
                        return i ^ (-1);
                    }
                    for (; position < end; position++) {
                        // (total << 3) + (total << 1) equals total * 10, so '1999' builds 1, 19,
                        // 199 and then 1999.
                        total = charSequence.charAt(position) + ((total << 3) + (total << 1)) + (-48);
                    }
                    parsed = negative ? -total : total;
                }
                parseBucket.saveField(this.field, parsed);
                return end;
            }
        } else if (Math.min(2, length) < 2) {
            // Without signed parsing, fewer than two remaining characters fail at once.
            return i ^ (-1);
        }
        char firstChar = charSequence.charAt(i);
        if (firstChar < '0' || firstChar > '9') {
            return i ^ (-1);
        }
        int firstDigit = firstChar - '0';
        char secondChar = charSequence.charAt(i + 1);
        if (secondChar < '0' || secondChar > '9') {
            return i ^ (-1);
        }
        int year = (firstDigit << 3) + (firstDigit << 1) + secondChar + (-48);
        // A pivot stored in the bucket takes precedence over the one given at construction.
        Integer num = parseBucket.pivotYear;
        int pivot;
        if (num != null) {
            pivot = num.intValue();
        } else {
            pivot = this.pivotYear;
        }
        int low = pivot - 50;
        int offset;
        // offset is low modulo 100 kept within 0..99 even when low is negative: -1 gives 99 and
        // -150 gives 50.
        if (low >= 0) {
            offset = low % 100;
        } else {
            offset = ((low + 1) % 100) + 99;
        }
        // With pivot 2000, low is 1950 and offset is 50, so '50' becomes 1950, '99' becomes 1999
        // and '49' becomes 2049, covering 1950 to 2049.
        parseBucket.saveField(this.field, low + (year < offset ? 100 : 0) - offset + year);
        return i + 2;
    }

    @Override
    public final int getFlags() {
        return this.signed ? 4 : 2;
    }

    @Override
    public final void appendTo(StringBuilder sb, PartialValue partialValue, Locale locale) throws IOException {
        int value;
        DateTimeFieldType dateTimeFieldType = this.field;
        // An unsupported field prints the same two filler characters as a failed read.
        if (partialValue.isSupported(dateTimeFieldType)) {
            try {
                value = partialValue.get(dateTimeFieldType);
                if (value < 0) {
                    value = -value;
                }
                value %= 100;
            } catch (RuntimeException unused) {
                value = -1;
            }
        } else {
            value = -1;
        }
        if (value < 0) {
            sb.append((char) 65533);
            sb.append((char) 65533);
        } else {
            FormatHelper.appendPaddedInteger(sb, value, 2);
        }
    }
}
