package com.fenteza.popularly.model.github;

import androidx.annotation.Keep;

import json.JsonField;

/**
 * One content item. Each JsonField value is the JSON key read, so Java fields can be renamed but
 * the annotation strings cannot. A missing key leaves its field null.
 */
@Keep
public class Content {

    @JsonField("main")
    public String main;
    @JsonField("reach")
    public String reach;
    @JsonField("image")
    public String image;

    public String getImage() {
        return image;
    }

    public String getMain() {
        return main;
    }

    public String getReach() {
        return reach;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public void setReach(String reach) {
        this.reach = reach;
    }
}
