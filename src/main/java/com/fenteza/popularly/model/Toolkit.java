/*
 * Describes one tool entry: its name, an icon Drawable, a background image as a String, and the
 * class to start. The constructor sets all four together, and any of them can be read or replaced
 * afterwards.
 */
package com.fenteza.popularly.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

@Keep
public class Toolkit {

    public String name;
    public Drawable icon;
    public String backgroundImage;
    /**
     * Class<?> accepts any class, and nothing here checks that it is an Activity.
     */
    public Class<?> launchActivity;

    /**
     * Parameters run name, background image, icon, class, which differs from the order the fields
     * are declared in.
     */
    public Toolkit(String name, String backgroundImage, Drawable icon, Class<?> launchActivity){
        this.name = name;
        this.backgroundImage = backgroundImage;
        this.icon = icon;
        this.launchActivity = launchActivity;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Class<?> getLaunchActivity() {
        return launchActivity;
    }

    public String getName() {
        return name;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setLaunchActivity(Class<?> launchActivity) {
        this.launchActivity = launchActivity;
    }

    public void setName(String name) {
        this.name = name;
    }
}
