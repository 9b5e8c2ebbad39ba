/*
 * Turns a long into a short count string such as 4.5M or 87k, choosing its suffix from the sorted
 * thresholds via floorEntry and printing one decimal only for values under ten units.
 */
package app.ui.helpers;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class CompactNumberFormatCopy {


    public static final NavigableMap<Long, String> suffixes = new TreeMap<>();

    static {
        suffixes.put(1_000L, "k");

        suffixes.put(1_000_000L, "M");

        suffixes.put(1_000_000_000L, "G");

        suffixes.put(1_000_000_000_000L, "T");

        suffixes.put(1_000_000_000_000_000L, "P");

        suffixes.put(1_000_000_000_000_000_000L, "E");
    }

    public static String formatCount(long value) {

         // Long.MIN_VALUE has no positive counterpart, so it is formatted as MIN_VALUE + 1 to keep
         // the negation below from overflowing.
         if (value == Long.MIN_VALUE) return formatCount(Long.MIN_VALUE + 1);

        if (value < 0) return "-" + formatCount(-value);

        if (value < 1000) return Long.toString(value); //deal with easy case

        Map.Entry<Long, String> entry = suffixes.floorEntry(value);
        Long divideBy = entry.getKey();
        String suffix = entry.getValue();

        // Keeps a tenth of the unit: 4_560_000 / 100_000 = 45, shown as 4.5M, and 87_654 / 100 =
        // 876, shown as 87k.
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // Values of ten units or more drop the fraction, and whole values such as 20 (2.0) print
        // as 2 with no trailing .0.
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal
                       ? new StringBuilder().append( truncated / 10d ).append(suffix).toString()
                       : new StringBuilder().append( truncated / 10 ).append( suffix ).toString();
    }
}
