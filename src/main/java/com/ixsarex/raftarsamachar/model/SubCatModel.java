package com.ixsarex.raftarsamachar.model;

public class SubCatModel {

    private String id;
    private String catId;
    private String subCatName;

    /**
     * catId is the id of the category this sub-category belongs to; subCatName is the
     * sub-category's own name.
     */
    public SubCatModel(String id, String catId, String subCatName) {
        this.id = id;
        this.catId = catId;
        this.subCatName = subCatName;
    }

    public String getId() {
        return id;
    }

    public String getCatId() {
        return catId;
    }

    public String getSubCatName() {
        return subCatName;
    }
}
