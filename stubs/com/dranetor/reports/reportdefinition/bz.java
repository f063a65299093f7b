// Stand-in for the report engine's field heading: a text object naming the field object it heads.
package com.dranetor.reports.reportdefinition;

public class bz extends x
{
    private String fieldObjectName;
    private ju fieldObject;

    public bz(String name, String fieldObjectName) { super("heading", name); this.fieldObjectName = fieldObjectName; }

    public String g4() { return fieldObjectName; }
    public void g4(String name) { fieldObjectName = name; fieldObject = null; }
    public ju fieldObject() { return fieldObject; }
    void fieldObject(ju object) { fieldObject = object; }
}
