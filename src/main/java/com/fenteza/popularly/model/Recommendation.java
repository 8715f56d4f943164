/*
 * Holds a recommendation's title, subtitle and launch class, the class being kept as a String
 * name. The empty constructor and public getter/setter pairs let a library build it by reflection,
 * and @Keep stops shrinking from removing or renaming members.
 */
package com.fenteza.popularly.model;

import androidx.annotation.Keep;

@Keep
public class Recommendation{

    public String title;
    public String subtitle;
    /**
     * This is a class name string, not a Class, so resolving it to something launchable is the
     * caller's job.
     */
    public String launchClass;

    public Recommendation() {
    }

    public String getLaunchClass() {
        return launchClass;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setLaunchClass(String launchClass) {
        this.launchClass = launchClass;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Recommendation(String title, String subtitle, String launchClass){
        this.title = title;
        this.subtitle = subtitle;
        this.launchClass = launchClass;
    }
}
