package com.fenteza.popularly.model.github;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One content item. Each SerializedName value is the JSON key read, so Java fields can be renamed
 * but the annotation strings cannot. A missing key leaves its field null.
 */
@Keep
public class Content {

    @SerializedName("main")
    public String main;
    @SerializedName("reach")
    public String reach;
    @SerializedName("image")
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
