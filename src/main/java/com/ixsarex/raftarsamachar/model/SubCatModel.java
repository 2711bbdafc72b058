package com.ixsarex.raftarsamachar.model;

public class SubCatModel {

    private String id;
    private String catId;
    private String catName;

    /**
     * catId is the id of the category this sub-category belongs to; catName is the sub-category's
     * own name.
     */
    public SubCatModel(String id, String catId, String catName) {
        this.id = id;
        this.catId = catId;
        this.catName = catName;
    }

    public String getId() {
        return id;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }
}
