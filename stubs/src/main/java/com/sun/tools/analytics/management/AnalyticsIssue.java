// Stand-in for the analytics management API's AnalyticsIssue: only the members this project calls.
package com.sun.tools.analytics.management;

/** An issue as stored: its message and parent issue. */
public final class AnalyticsIssue {

    private final String message;
    private final Integer parentID;

    AnalyticsIssue(String message, Integer parentID) {
        this.message = message;
        this.parentID = parentID;
    }

    public String getMessage() {
        return message;
    }

    /** The issue this one is grouped under, or null. */
    public Integer getParentID() {
        return parentID;
    }
}
