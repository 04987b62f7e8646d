/*
 * Holds a parsed JSON reply whose data array lists entries with an App_Logo, App_Name and App_Url,
 * a Dep_Name string and three integer fields. Gson fills the fields by reflection from the
 * SerializedName keys, and the accessors only read or replace them.
 */
package com.mobile.dost.jk.v2.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GovermentApsModel {

    @SerializedName("output")
    @Expose
    private String output;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("data")
    @Expose
    private List<DataEntity> data;

    /**
     * Returns the stored list itself, or null when the reply had no data key.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public String getOutput() {
        return output;
    }

    public String getReason() {
        return reason;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public static class DataEntity {

        @SerializedName("App_Logo")
        @Expose
        private String appLogo;
        @SerializedName("App_Name")
        @Expose
        private String appName;
        @SerializedName("App_Url")
        @Expose
        private String appUrl;
        @SerializedName("Dep_Name")
        @Expose
        private String depName;
        /**
         * Unlike the string ids in the other models here, Id, SetOrder and Status are int. Gson
         * accepts a JSON number or numeric text such as "3", and non-numeric text makes the whole
         * parse fail. A missing key leaves 0, so 0 cannot be told apart from an absent value.
         */
        @SerializedName("Id")
        @Expose
        private int id;
        @SerializedName("SetOrder")
        @Expose
        private int setorder;
        @SerializedName("Status")
        @Expose
        private int status;

        public String getAppLogo() {
            return appLogo;
        }

        public String getAppName() {
            return appName;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public String getDepName() {
            return depName;
        }

        public int getId() {
            return id;
        }

        /**
         * Plain int, so sorting entries by it is numeric: 2 comes before 10.
         */
        public int getSetorder() {
            return setorder;
        }

        public int getStatus() {
            return status;
        }

        public void setAppLogo(String appLogo) {
            this.appLogo = appLogo;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public void setDepName(String depName) {
            this.depName = depName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSetorder(int setorder) {
            this.setorder = setorder;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
