/*
 * Gson target for the news list response: a message and a data list with one DataBean per
 * headline, each holding its id, title and createddate as strings. Gson fills the private fields
 * by reflection; absent keys stay null, and the id is kept as text rather than a number.
 */
package com.mobile.dost.jk.activities.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The DPRO news list of api_all.php.
 */
public class DPRONewsListModel {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("createddate")
        @Expose
        private String createddate;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateddate() {
            return createddate;
        }
    }
}
