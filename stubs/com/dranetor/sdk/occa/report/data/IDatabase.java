// Stand-in for the report SDK's database of a report.
package com.dranetor.sdk.occa.report.data;

public interface IDatabase
{
    Tables getTables();
}
