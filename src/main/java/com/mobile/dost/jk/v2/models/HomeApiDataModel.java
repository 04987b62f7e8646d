/*
 * Holds a parsed JSON reply whose data array lists categories, each with two category strings, an
 * Id, a list of plain strings under oDepartment and a nested list of service objects under
 * oService. Gson builds the whole tree by reflection, creating a DataEntity per category and an
 * OserviceEntity per service object, using the SerializedName keys. The accessors only return or
 * replace fields, and any absent key leaves its field null, including either inner list.
 */
package com.mobile.dost.jk.v2.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeApiDataModel {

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
     * Returns the outer list held here; each element carries its own services, so walking the
     * categories and then getOservice reaches every service in the reply.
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

        @SerializedName("Category")
        @Expose
        private String category;
        @SerializedName("Category_hindi")
        @Expose
        private String categoryHindi;
        @SerializedName("Id")
        @Expose
        private String id;
        /**
         * Each element of the JSON array is read as a string: a number such as 5 is kept as the
         * text "5", while a nested object in the array makes the parse fail.
         */
        @SerializedName("oDepartment")
        @Expose
        private List<String> odepartment;
        /**
         * A category with no oService key gives null here, not an empty list, so loops over it
         * need a null check.
         */
        @SerializedName("oService")
        @Expose
        private List<OserviceEntity> oservice;

        public String getCategory() {
            return category;
        }

        public String getCategoryHindi() {
            return categoryHindi;
        }

        public String getId() {
            return id;
        }

        public List<String> getOdepartment() {
            return odepartment;
        }

        public List<OserviceEntity> getOservice() {
            return oservice;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setCategoryHindi(String categoryHindi) {
            this.categoryHindi = categoryHindi;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOdepartment(List<String> odepartment) {
            this.odepartment = odepartment;
        }

        public void setOservice(List<OserviceEntity> oservice) {
            this.oservice = oservice;
        }
    }

    /**
     * Declared beside DataEntity rather than inside it; Gson picks it from the generic type of the
     * oservice field. It reads the same keys as AllServiceApiDataModel.DataEntity but is a
     * separate type, so a value of one cannot be passed where the other is expected without
     * copying the fields.
     */
    public static class OserviceEntity {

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
         * MainServiceId and the other ids are strings; ordering by them as text puts "10" before
         * "9".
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
