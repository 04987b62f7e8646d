/*
 * Holds one parsed JSON reply: top-level output and reason strings beside a data array of service
 * entries. Gson fills the fields by reflection, matching JSON keys to the names in the
 * SerializedName annotations, so the keys and not the Java field names decide what is read. The
 * getters and setters only return or replace fields and check nothing. A key missing from the
 * reply leaves its field null, so callers must allow for null on every accessor.
 */
package com.mobile.dost.jk.v2.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * When Gson is built with excludeFieldsWithoutExposeAnnotation, only fields marked Expose take
 * part; every field here carries it, so the whole reply is read either way.
 */
public class AllServiceApiDataModel {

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
     * Returns the list held in the field, not a copy, so a caller that edits it changes this model
     * too; an empty JSON array gives an empty list, while an absent key gives null.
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

    /**
     * Static nested, so Gson can create it through its no-argument constructor without an outer
     * instance. Keys match with exact case: "Code" and "Id" here are capitalised, so a reply
     * sending lowercase "code" would leave code null.
     */
    public static class DataEntity {

        @SerializedName("Code")
        @Expose
        private String code;
        @SerializedName("flag")
        @Expose
        private String flag;
        @SerializedName("Id")
        @Expose
        private String id;
        @SerializedName("Img_url")
        @Expose
        private String imgUrl;
        /**
         * Ids, status and flag values are kept as text, so ordering by them as strings puts "10"
         * ahead of "9"; parse them first for numeric order.
         */
        @SerializedName("MainServiceId")
        @Expose
        private String mainserviceid;
        @SerializedName("MasterStatus")
        @Expose
        private String masterstatus;
        @SerializedName("Redirect")
        @Expose
        private String redirect;
        @SerializedName("Redirect_Url")
        @Expose
        private String redirectUrl;
        @SerializedName("Service")
        @Expose
        private String service;
        @SerializedName("Service_hindi")
        @Expose
        private String serviceHindi;

        public String getCode() {
            return code;
        }

        public String getFlag() {
            return flag;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMainserviceid() {
            return mainserviceid;
        }

        public String getMasterstatus() {
            return masterstatus;
        }

        public String getRedirect() {
            return redirect;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getService() {
            return service;
        }

        public String getServiceHindi() {
            return serviceHindi;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setMainserviceid(String mainserviceid) {
            this.mainserviceid = mainserviceid;
        }

        public void setMasterstatus(String masterstatus) {
            this.masterstatus = masterstatus;
        }

        public void setRedirect(String redirect) {
            this.redirect = redirect;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public void setService(String service) {
            this.service = service;
        }

        public void setServiceHindi(String serviceHindi) {
            this.serviceHindi = serviceHindi;
        }
    }
}
