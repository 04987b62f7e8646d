/*
 * Pairs an Integer image value with a String title; both fields are public and also have getters
 * and setters, and nothing here maps them to JSON keys.
 */
package com.mobile.dost.jk.model;

public class GeneralModelClass {
    public Integer Image;
    public  String Title;

    public GeneralModelClass(Integer image, String title) {
        Image = image;
        Title = title;
    }


    public Integer getImage() {
        return Image;
    }

    public String getTitle() {
        return Title;
    }

    public void setImage(Integer image) {
        Image = image;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
