/*
 * Gson maps a single news item response onto this class: a message string plus a data list whose
 * DataBean entries carry a title and a description. There are no setters, so only Gson's
 * reflection fills the fields, and a key absent from the JSON leaves its field null.
 */
package com.mobile.dost.jk.activities.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One DPRO news item of api_single.php; its data list holds that item.
 */
public class DPRONewsDetailModel {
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
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }
}
