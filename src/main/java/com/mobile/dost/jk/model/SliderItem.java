package com.mobile.dost.jk.model;

/**
 * One page of the image slider: its caption and its image.
 */
public class SliderItem {
    private String description;
    private String imageUrl;

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
