// Stand-in for the report SDK's map object.
package com.dranetor.sdk.occa.report.definition;

public class MapObject extends ReportObject implements IMapObject
{
    public MapObject() { }
}
