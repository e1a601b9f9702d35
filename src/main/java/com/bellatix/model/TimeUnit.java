/*
 * Fixed-length time units, each carrying its length in milliseconds and its own convert method for
 * turning a count of itself into a count of another unit. Each constant handles only targets of
 * equal or smaller size, by multiplying by fixed factors, with a month taken as 30 days and a year
 * as 365 days. Any other target falls through to the base convert, which throws.
 */
package com.bellatix.model;

public enum TimeUnit {
    Second(1000) {
        public long convert(long duration, TimeUnit to) {
            if (to == Second) {
                return duration;
            }
            return super.convert(duration, to);
        }
    },
    Minute(60 * 1000) {
        public long convert(long duration, TimeUnit to) {
            if (to == Second) {
                return duration * 60;
            }
            if (to == Minute) {
                return duration;
            }
            return super.convert(duration, to);
        }
    },

    Hour(60 * 60 * 1000) {
        public long convert(long duration, TimeUnit to) {
            if (to == Second) {
                return duration * 60 * 60;
            }
            if (to == Minute) {
                return duration * 60;
            }
            if (to == Hour) {
                return duration;
            }
            return super.convert(duration, to);
        }
    },

    Day(24 * 60 * 60 * 1000) {
        public long convert(long duration, TimeUnit to) {
            if (to == Second) {
                return duration * 24 * 60 * 60;
            }
            if (to == Minute) {
                return duration * 24 * 60;
            }
            if (to == Hour) {
                return duration * 24;
            }
            if (to == Day) {
                return duration;
            }
            return super.convert(duration, to);
        }
    },

    Week(7 * 24 * 60 * 60 * 1000) {
        public long convert(long duration, TimeUnit to) {
            if (to == Second) {
                return duration * 7 * 24 * 60 * 60;
            }
            if (to == Minute) {
                return duration * 7 * 24 * 60;
            }
            if (to == Hour) {
                return duration * 7 * 24;
            }
            if (to == Day) {
                return duration * 7;
            }
            if (to == Week) {
                return duration;
            }
            return super.convert(duration, to);
        }
    },

    /**
     * Needs the long literal because 30 days is 2,592,000,000 ms, beyond the int maximum of
     * 2,147,483,647, while Week's 604,800,000 still fits in int arithmetic.
     */
    Month(30L * 24 * 60 * 60 * 1000) {
        // There is no Week target here, so Month.convert(1, Week) reaches the base method and
        // throws.
        public long convert(long duration, TimeUnit to) {
            if (to == Second) {
                return duration * 30 * 24 * 60 * 60;
            }
            if (to == Minute) {
                return duration * 30 * 24 * 60;
            }
            if (to == Hour) {
                return duration * 30 * 24;
            }
            if (to == Day) {
                return duration * 30;
            }
            if (to == Month) {
                return duration;
            }
            return super.convert(duration, to);
        }
    },
    Year(365L * 24 * 60 * 60 * 1000) {
        public long convert(long duration, TimeUnit to) {
            if (to == Second) {
                return duration * 365 * 24 * 60 * 60;
            }
            if (to == Minute) {
                return duration * 365 * 24 * 60;
            }
            if (to == Hour) {
                return duration * 365 * 24;
            }
            if (to == Day) {
                return duration * 365;
            }
            // Year to Month multiplies by 12 rather than going through days, so Year.convert(2,
            // Month) gives 24. Like Month, Year has no Week target.
            if (to == Month) {
                return duration * 12;
            }
            if (to == Year) {
                return duration;
            }
            return super.convert(duration, to);
        }
    };

    long durationInMillis;

    TimeUnit(long durationInMillis) {
        this.durationInMillis = durationInMillis;
    }

    /**
     * Fixed length of one unit, for example 3,600,000 for Hour.
     */
    public long toMilliseconds() {
        return durationInMillis;
    }

    /**
     * Reached for every conversion a constant does not handle; for example, Second.convert(120,
     * Minute) throws AbstractMethodError rather than returning 2, and a null target reaches here
     * too. The multiplications in the constants are not checked, so a very large duration wraps
     * silently.
     */
    public long convert(long duration, TimeUnit to) {
        throw new AbstractMethodError();
    }
}
