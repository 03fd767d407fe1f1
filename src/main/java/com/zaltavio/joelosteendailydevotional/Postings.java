package com.zaltavio.joelosteendailydevotional;

/**
 * One post under the posts node, as AddNewPostActivity writes it. The listing adapter maps each
 * child to this class by field name, so the fields are public and a no-argument constructor is
 * kept.
 */
public class Postings {

    public String date;
    public String description;
    public String userName;
    public long postNumber;
    public String timestamp;

    public Postings() {
    }
}
