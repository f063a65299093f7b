// Stand-in for the report engine's field value type.
package com.dranetor.reports.common.value;

public enum j { ak, ai, am, al, t, r, ax, case_, G, f, J, v, z, U, char_, Y }
