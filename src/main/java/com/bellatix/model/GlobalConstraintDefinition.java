/*
 * Pairs a named constraint and its action name with four short limits, kept in one array addressed
 * by the index constants. It also carries an optional category, which decides isCategoryBased.
 */
package com.bellatix.model;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

/**
 * Global constraint definition. It holds separate limits for the event, day, week and month ranges.
 */
public class GlobalConstraintDefinition implements Serializable {
    private static final long serialVersionUID = 7397182010427930345L;

    // representing the limit array
    public static final int EVENT_LIMIT_INDEX = 0;
    public static final int DAY_LIMIT_INDEX = 1;
    public static final int WEEK_LIMIT_INDEX = 2;
    public static final int MONTH_LIMIT_INDEX = 3;

    protected String name;
    protected String description;
    protected String actionName;
    protected String category = null;
    /**
     * Starts as four zeros; the constructor overwrites all four, in event, day, week, month order.
     */
    protected short[] limits = new short[] { 0, 0, 0, 0 };

    /**
     * Limits are shorts, so each value must fit -32768..32767 at the call site.
     */
    public GlobalConstraintDefinition(String name, String description, String actionName, short eventLimit, short dayLimit, short weekLimit,
                                      short monthLimit, String category) {
        this.name = name;
        this.description = description;
        this.actionName = actionName;
        this.limits[EVENT_LIMIT_INDEX] = eventLimit;
        this.limits[DAY_LIMIT_INDEX] = dayLimit;
        this.limits[WEEK_LIMIT_INDEX] = weekLimit;
        this.limits[MONTH_LIMIT_INDEX] = monthLimit;
        // A null or empty category leaves the field null, so isCategoryBased is false in either
        // case.
        if (StringUtils.isNotEmpty(category)) {
            this.category = category;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    /**
     * Returns the internal array itself, so writing getLimits()[DAY_LIMIT_INDEX] = 5 changes this
     * definition's day limit.
     */
    public short[] getLimits() {
        return limits;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Unlike the constructor, stores an empty string as given; isCategoryBased still reports false
     * for it.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isCategoryBased() {
        return StringUtils.isNotEmpty(category);
    }
}
