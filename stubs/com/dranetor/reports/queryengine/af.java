// Stand-in for the report engine's error entry: holds the error text.
package com.dranetor.reports.queryengine;

public class af
{
    private final String text;

    public af(String text) { this.text = text; }

    public String void_() { return text; }
}
