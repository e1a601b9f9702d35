package com.bellatix.utils.beanopEngine;

import java.util.Date;

/**
 * A bean with a date, for the XML round trip (no model class holds one).
 */
public class Stamp {

    /**
     * Compared with Date.equals after the trip, so the milliseconds must be preserved.
     */
    private Date when;

    public Date getWhen() {
        return when;
    }

    public void setWhen(Date when) {
        this.when = when;
    }
}
