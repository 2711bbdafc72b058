/*
 * Holds one category as two mutable strings, a display name and an ID, set together by the
 * constructor and then read or replaced one at a time through the getters and setters.
 */
package com.ixsarex.raftarsamachar.model;

public class CategoryModel {

    private String categoryName;
    private String ctegoryID;

    /**
     * Both arguments are stored as given, with no checks, so either field may be null or empty.
     */
    public CategoryModel(String categoryName, String ctegoryID) {
        this.categoryName = categoryName;
        this.ctegoryID = ctegoryID;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null'.
        return "CategoryModel{" +
                "categoryName='" + categoryName + '\'' +
                ", ctegoryID='" + ctegoryID + '\'' +
                '}';
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCtegoryID() {
        return ctegoryID;
    }

    public void setCtegoryID(String ctegoryID) {
        this.ctegoryID = ctegoryID;
    }
}
