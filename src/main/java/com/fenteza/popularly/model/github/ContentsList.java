package com.fenteza.popularly.model.github;

import androidx.annotation.Keep;

import java.util.List;

import json.JsonField;

/**
 * One page of content plus a nextPage string.
 */
@Keep
public class ContentsList {

    @JsonField("nextPage")
    public String nextPage;
    @JsonField("contents")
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
