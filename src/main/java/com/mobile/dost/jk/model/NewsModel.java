/*
 * Gson target for a news response whose data object splits items into featured and non-featured
 * lists, beside output and reason strings. Gson fills the outer object, then DataEntity, then each
 * item, matching keys through @SerializedName. Both item classes read the same six string keys
 * into identically named fields. Every class here implements Serializable, so a parsed response
 * can be passed on as one object graph.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewsModel implements Serializable {
    @SerializedName("data")
    @Expose
    private DataEntity data;
    @SerializedName("output")
    @Expose
    private String output;
    @SerializedName("reason")
    @Expose
    private String reason;

    public DataEntity getData() {
        return data;
    }

    public String getOutput() {
        return output;
    }

    public String getReason() {
        return reason;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Keeps featured items from oFeaturedNews and non-featured items from oNonFeaturedNews. Either
     * list is null when its key is missing, and empty for an empty JSON array.
     */
    public static class DataEntity implements Serializable {
        @SerializedName("oFeaturedNews")
        @Expose
        private List<OfeaturednewsEntity> ofeaturednews;
        @SerializedName("oNonFeaturedNews")
        @Expose
        private List<OnonfeaturednewsEntity> ononfeaturednews;

        public List<OfeaturednewsEntity> getOfeaturednews() {
            return ofeaturednews;
        }

        public List<OnonfeaturednewsEntity> getOnonfeaturednews() {
            return ononfeaturednews;
        }

        public void setOfeaturednews(List<OfeaturednewsEntity> ofeaturednews) {
            this.ofeaturednews = ofeaturednews;
        }

        public void setOnonfeaturednews(List<OnonfeaturednewsEntity> onnonfeaturednews) {
            this.ononfeaturednews = onnonfeaturednews;
        }
    }

    /**
     * One featured item: category description, English and Hindi title and description, and an
     * image value.
     */
    public static class OfeaturednewsEntity implements Serializable {
        @SerializedName("cat_desc")
        @Expose
        private String catDesc;
        @SerializedName("news_desc_eng")
        @Expose
        private String newsDescEng;
        @SerializedName("news_desc_hin")
        @Expose
        private String newsDescHin;
        /**
         * news_image is kept as the raw string; nothing here checks whether it is a URL or empty.
         */
        @SerializedName("news_image")
        @Expose
        private String newsImage;
        @SerializedName("news_title_eng")
        @Expose
        private String newsTitleEng;
        @SerializedName("news_title_hin")
        @Expose
        private String newsTitleHin;

        public String getCatDesc() {
            return catDesc;
        }

        public String getNewsDescEng() {
            return newsDescEng;
        }

        public String getNewsDescHin() {
            return newsDescHin;
        }

        public String getNewsImage() {
            return newsImage;
        }

        public String getNewsTitleEng() {
            return newsTitleEng;
        }

        public String getNewsTitleHin() {
            return newsTitleHin;
        }

        public void setCatDesc(String catDesc) {
            this.catDesc = catDesc;
        }

        public void setNewsDescEng(String newsDescEng) {
            this.newsDescEng = newsDescEng;
        }

        public void setNewsDescHin(String newsDescHin) {
            this.newsDescHin = newsDescHin;
        }

        public void setNewsImage(String newsImage) {
            this.newsImage = newsImage;
        }

        public void setNewsTitleEng(String newsTitleEng) {
            this.newsTitleEng = newsTitleEng;
        }

        public void setNewsTitleHin(String newsTitleHin) {
            this.newsTitleHin = newsTitleHin;
        }
    }

    /**
     * Reads the same six keys with the same types as OfeaturednewsEntity but is a separate class.
     * A change to the JSON keys must be made in both, and an item of one type cannot be passed
     * where the other is expected.
     */
    public static class OnonfeaturednewsEntity implements Serializable {
        @SerializedName("cat_desc")
        @Expose
        private String catDesc;
        @SerializedName("news_desc_eng")
        @Expose
        private String newsDescEng;
        @SerializedName("news_desc_hin")
        @Expose
        private String newsDescHin;
        @SerializedName("news_image")
        @Expose
        private String newsImage;
        @SerializedName("news_title_eng")
        @Expose
        private String newsTitleEng;
        @SerializedName("news_title_hin")
        @Expose
        private String newsTitleHin;

        public String getCatDesc() {
            return catDesc;
        }

        public String getNewsDescEng() {
            return newsDescEng;
        }

        public String getNewsDescHin() {
            return newsDescHin;
        }

        public String getNewsImage() {
            return newsImage;
        }

        public String getNewsTitleEng() {
            return newsTitleEng;
        }

        public String getNewsTitleHin() {
            return newsTitleHin;
        }

        public void setCatDesc(String catDesc) {
            this.catDesc = catDesc;
        }

        public void setNewsDescEng(String newsDescEng) {
            this.newsDescEng = newsDescEng;
        }

        public void setNewsDescHin(String newsDescHin) {
            this.newsDescHin = newsDescHin;
        }

        public void setNewsImage(String newsImage) {
            this.newsImage = newsImage;
        }

        public void setNewsTitleEng(String newsTitleEng) {
            this.newsTitleEng = newsTitleEng;
        }

        public void setNewsTitleHin(String newsTitleHin) {
            this.newsTitleHin = newsTitleHin;
        }
    }
}
