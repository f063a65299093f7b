// Stand-in for the report SDK's top-N sort.
package com.dranetor.sdk.occa.report.data;

public class TopNSort extends Sort implements ITopNSort
{
    private boolean discardOthers;
    private int nIndividualGroups;
    private boolean withTies;
    private String notInTopBottomName;
    private TopNConditionFormulas conditionFormulas;
    private double percentageValue;

    public boolean isDiscardOthers() { return discardOthers; }
    public void setDiscardOthers(boolean value) { discardOthers = value; }
    public int getNIndividualGroups() { return nIndividualGroups; }
    public void setNIndividualGroups(int value) { nIndividualGroups = value; }
    public boolean isWithTies() { return withTies; }
    public void setWithTies(boolean value) { withTies = value; }
    public String getNotInTopBottomName() { return notInTopBottomName; }
    public void setNotInTopBottomName(String value) { notInTopBottomName = value; }
    public TopNConditionFormulas getConditionFormulas() { return conditionFormulas; }
    public void setConditionFormulas(TopNConditionFormulas value) { conditionFormulas = value; }
    public double getPercentageValue() { return percentageValue; }
    public void setPercentageValue(double value) { percentageValue = value; }
}
