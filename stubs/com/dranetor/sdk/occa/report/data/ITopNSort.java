// Stand-in for the report SDK's top-N sort.
package com.dranetor.sdk.occa.report.data;

public interface ITopNSort extends ISort
{
    boolean isDiscardOthers();
    void setDiscardOthers(boolean value);
    int getNIndividualGroups();
    void setNIndividualGroups(int value);
    boolean isWithTies();
    void setWithTies(boolean value);
    String getNotInTopBottomName();
    void setNotInTopBottomName(String value);
    TopNConditionFormulas getConditionFormulas();
    void setConditionFormulas(TopNConditionFormulas value);
    double getPercentageValue();
    void setPercentageValue(double value);
}
