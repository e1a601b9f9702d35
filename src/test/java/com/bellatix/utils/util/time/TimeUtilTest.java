/*
 * Checks TimeUtil's day/month/year text parsing and formatting, its wait until the next minute,
 * and how TimeUnit converts amounts into smaller units.
 */
package com.bellatix.utils.util.time;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatix.model.TimeUnit;

import java.util.Date;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

class TimeUtilTest {

    @Test
    void parsesAndFormatsBothForms() {
        DateTime withTime = TimeUtil.parse("24/12/2026 18:30");
        assertEquals(new DateTime(2026, 12, 24, 18, 30), withTime);
        // Without the time part the result is midnight of that day, and a dash-separated form is
        // rejected with IllegalArgumentException.
        assertEquals(new DateTime(2026, 12, 24, 0, 0), TimeUtil.parse("24/12/2026"));
        assertThrows(IllegalArgumentException.class, () -> TimeUtil.parse("2026-12-24"));

        assertEquals("24/12/2026 18:30", TimeUtil.format(withTime));
        // A java.util.Date gives the same text as the DateTime with the same millisecond value.
        assertEquals("24/12/2026 18:30", TimeUtil.format(new Date(withTime.getMillis())));

        long millis = TimeUtil.millisUtilStartOfNextMinute();
        // The wait is above zero and at most one full minute, 60000 ms.
        assertTrue(millis > 0 && millis <= 60000, String.valueOf(millis));
    }

    @Test
    void timeUnitsConvertDownwards() {
        assertEquals(86400000L, TimeUnit.Day.toMilliseconds());
        // A month counts as 30 days: 30 × 86400000 = 2592000000.
        assertEquals(2592000000L, TimeUnit.Month.toMilliseconds());
        assertEquals(172800, TimeUnit.Day.convert(2, TimeUnit.Second));
        // Conversion multiplies by the size ratio: 2 weeks × 7 days × 24 hours = 336, 2 days give
        // 172800 seconds and 2 years give 24 months.
        assertEquals(336, TimeUnit.Week.convert(2, TimeUnit.Hour));
        assertEquals(24, TimeUnit.Year.convert(2, TimeUnit.Month));
        assertEquals(5, TimeUnit.Minute.convert(5, TimeUnit.Minute));
        // Converting into a larger unit throws AbstractMethodError, so only downward conversion
        // works.
        assertThrows(AbstractMethodError.class, () -> TimeUnit.Second.convert(120, TimeUnit.Minute));
    }
}
