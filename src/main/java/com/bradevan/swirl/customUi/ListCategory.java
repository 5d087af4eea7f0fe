package com.bradevan.swirl.customUi;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of list entries, read from an XML list such as counties_ie.
 */
public class ListCategory {

    private String categoryName;
    private final List<String> entries = new ArrayList<>();

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Returns the backing list itself, so changes made by a caller alter this category.
     */
    public List<String> getEntries() {
        return entries;
    }

    public void addEntry(String entry) {
        entries.add(entry);
    }
}
