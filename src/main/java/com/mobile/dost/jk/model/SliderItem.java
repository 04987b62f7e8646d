package com.mobile.dost.jk.model;

/**
 * One page of the image slider: its caption and its image.
 */
public class SliderItem {
    private String description;
    private String layout;

    public String getDescription() {
        return description;
    }

    public String getLayout() {
        return layout;
    }
}
