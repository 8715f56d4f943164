/*
 * Gson-mapped page of content items. The contents key fills the list and the nextPage key fills
 * the string; either field stays null when its key is absent.
 */
package com.fenteza.popularly.model.github;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class ContentsList {

    @SerializedName("nextPage")
    public String nextPage;
    @SerializedName("contents")
    public List<Content> contents = null;


    public List<Content> getContents() {
        return contents;
    }

    public String getNextPage() {
        return nextPage;
    }

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public void setNextPage(String nextPage) {
        this.nextPage = nextPage;
    }
}
