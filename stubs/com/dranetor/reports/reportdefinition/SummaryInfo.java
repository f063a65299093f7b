// Stand-in for the report engine's document summary info: title, subject, author, keywords and comments.
package com.dranetor.reports.reportdefinition;

public class SummaryInfo
{
    private String title = "", subject = "", author = "", keywords = "", comments = "";

    public String title() { return title; }
    public void title(String title) { this.title = title; }
    public String subject() { return subject; }
    public void subject(String subject) { this.subject = subject; }
    public String author() { return author; }
    public void author(String author) { this.author = author; }
    public String keywords() { return keywords; }
    public void keywords(String keywords) { this.keywords = keywords; }
    public String comments() { return comments; }
    public void comments(String comments) { this.comments = comments; }
}
