// Stand-in for the report SDK's database field.
package com.dranetor.sdk.occa.report.data;

public class DBField extends Field
{
    public DBField() { }
}
