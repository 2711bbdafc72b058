/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.ixsarex.raftarsamachar.model;

public class CatSubCatModel {
}
