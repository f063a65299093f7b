// Stand-in for the report engine's cross-tab summarized field: summary direction.
package com.dranetor.reports.reportdefinition;

public class h7
{
    public enum a { if_, do_ }
}
