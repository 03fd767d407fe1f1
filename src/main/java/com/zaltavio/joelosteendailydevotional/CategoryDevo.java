/*
 * A quiz category holding a name, given to the constructor or setName and read back by getName,
 * and an id set by setId.
 */
package com.zaltavio.joelosteendailydevotional;

/**
 * One row of the quiz_categories table.
 */
public class CategoryDevo {

    private int id;
    private String name;

    public CategoryDevo() {
    }

    public CategoryDevo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
