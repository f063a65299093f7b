// Stand-in for the report engine's formula information: formula syntax and null treatment.
package com.dranetor.reports.formulas;

public class FormulaInfo
{
    public enum Syntax { crystalSyntax, basicSyntax }

    public enum b { a, new_ }
}
