// Stand-in for the report SDK's style of a cross-tab.
package com.dranetor.sdk.occa.report.definition;

public interface ICrossTabStyle
{
    int getColumnLabelIndentHeight();
    int getRowLabelIndentWidth();
    boolean isIndentColumnLabelsEnabled();
    boolean isIndentRowLabelsEnabled();
    boolean isShowSummaryLabels();
    boolean isSuppressColumnGrandTotalsEnabled();
    boolean isSuppressRowGrandTotalsEnabled();
    boolean isSuppressEmptyColumnsEnabled();
    boolean isSuppressEmptyRowsEnabled();
    boolean isKeepColumnsTogetherEnabled();
    boolean isRepeatRowLabelsEnabled();
    boolean isRowTotalsOnLeftEnabled();
    boolean isColumnTotalsOnTopEnabled();
    boolean isShowGridlines();
}
