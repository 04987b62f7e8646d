/*
 * Holds a parsed JSON reply whose data array lists service detail entries, each with twenty-one
 * string fields: department and service names, ids, order, redirect and web address values, two
 * header parameters and several Saral keys. Gson fills each field by reflection from its
 * SerializedName key, so Java names may differ from the keys. Two fields, eSername and hSername,
 * each have a second, differently cased getter and setter that reach the same field. Any key the
 * reply lacks leaves its field null.
 */
package com.mobile.dost.jk.v2.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceDetailsDataModel {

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

        /**
         * DeptNameE and DeptNameH keep the key's capital letters as field names; Gson only uses
         * the annotation, and their getters are getDeptNameE and getDeptNameH.
         */
        @SerializedName("DeptNameE")
        @Expose
        private String DeptNameE;
        @SerializedName("DeptNameH")
        @Expose
        private String DeptNameH;
        @SerializedName("E_SerName")
        @Expose
        private String eSername;
        @SerializedName("H_SerName")
        @Expose
        private String hSername;
        @SerializedName("Redirect")
        @Expose
        private String redirect;
        /**
         * Both header parameters are stored as the raw text sent; nothing in this class interprets
         * them.
         */
        @SerializedName("headerparameter1")
        @Expose
        private String headerparameter1;
        @SerializedName("headerparameter2")
        @Expose
        private String headerparameter2;
        @SerializedName("Id")
        @Expose
        private String id;
        /**
         * IsSaral_Service and AvailableOnSaral are strings, not booleans: a JSON true becomes the
         * text "true" and a number such as 1 becomes "1", so a check against one literal misses
         * the other form.
         */
        @SerializedName("IsSaral_Service")
        @Expose
        private String issaralService;
        @SerializedName("MainServiceId")
        @Expose
        private String mainserviceid;
        @SerializedName("SaralServiceID")
        @Expose
        private String saralserviceid;
        @SerializedName("Scheme_Service")
        @Expose
        private String schemeService;
        /**
         * SetOrder, Id, DeptId and BeneficiaryId are text too; sorting by SetOrder as strings
         * gives "10" before "9", so parse first for numeric order.
         */
        @SerializedName("SetOrder")
        @Expose
        private String setorder;
        @SerializedName("AvailableOnSaral")
        @Expose
        private String availableonsaral;
        @SerializedName("BeneficiaryId")
        @Expose
        private String beneficiaryid;
        /**
         * ServiceCode and ApplicationCode are separate keys from Service and Id; each is filled
         * only when its own key is present.
         */
        @SerializedName("ServiceCode")
        @Expose
        private String servicecode;
        @SerializedName("DeptId")
        @Expose
        private String deptid;
        @SerializedName("Service")
        @Expose
        private String service;
        @SerializedName("Service_hindi")
        @Expose
        private String serviceHindi;
        @SerializedName("ApplicationCode")
        @Expose
        private String applicationcode;
        /**
         * WebURL is stored unchecked; it is null if the reply omits it and empty if the reply
         * sends an empty string.
         */
        @SerializedName("WebURL")
        @Expose
        private String weburl;

        public String getDeptNameE() {
            return DeptNameE;
        }

        public String getDeptNameH() {
            return DeptNameH;
        }

        /**
         * Returns eSername, the same field as geteSername; both names can be called, so a rename
         * must update the callers of either.
         */
        public String getESername() {
            return eSername;
        }

        public String getHSername() {
            return hSername;
        }

        public String getRedirect() {
            return redirect;
        }

        public String getHeaderparameter1() {
            return headerparameter1;
        }

        public String getHeaderparameter2() {
            return headerparameter2;
        }

        public String getId() {
            return id;
        }

        public String getIssaralService() {
            return issaralService;
        }

        public String getMainserviceid() {
            return mainserviceid;
        }

        public String getSaralserviceid() {
            return saralserviceid;
        }

        public String getSchemeService() {
            return schemeService;
        }

        public String getSetorder() {
            return setorder;
        }

        public String getAvailableonsaral() {
            return availableonsaral;
        }

        public String getBeneficiaryid() {
            return beneficiaryid;
        }

        public String getServicecode() {
            return servicecode;
        }

        public String getDeptid() {
            return deptid;
        }

        public String getService() {
            return service;
        }

        public String getServiceHindi() {
            return serviceHindi;
        }

        public String getApplicationcode() {
            return applicationcode;
        }

        public String getWeburl() {
            return weburl;
        }

        /**
         * Second getter for eSername with a lowercase e; it returns exactly what getESername
         * returns.
         */
        public String geteSername() {
            return eSername;
        }

        /**
         * Same field as getHSername, read under a lowercase h.
         */
        public String gethSername() {
            return hSername;
        }

        public void setDeptNameE(String DeptNameE) {
            this.DeptNameE = DeptNameE;
        }

        public void setDeptNameH(String DeptNameH) {
            this.DeptNameH = DeptNameH;
        }

        /**
         * Writes eSername, as seteSername does; whichever of the two runs last decides the value.
         */
        public void setESername(String eSername) {
            this.eSername = eSername;
        }

        public void setHSername(String hSername) {
            this.hSername = hSername;
        }

        public void setRedirect(String redirect) {
            this.redirect = redirect;
        }

        public void setHeaderparameter1(String headerparameter1) {
            this.headerparameter1 = headerparameter1;
        }

        public void setHeaderparameter2(String headerparameter2) {
            this.headerparameter2 = headerparameter2;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIssaralService(String issaralService) {
            this.issaralService = issaralService;
        }

        public void setMainserviceid(String mainserviceid) {
            this.mainserviceid = mainserviceid;
        }

        public void setSaralserviceid(String saralserviceid) {
            this.saralserviceid = saralserviceid;
        }

        public void setSchemeService(String schemeService) {
            this.schemeService = schemeService;
        }

        public void setSetorder(String setorder) {
            this.setorder = setorder;
        }

        public void setAvailableonsaral(String availableonsaral) {
            this.availableonsaral = availableonsaral;
        }

        public void setBeneficiaryid(String beneficiaryid) {
            this.beneficiaryid = beneficiaryid;
        }

        public void setServicecode(String servicecode) {
            this.servicecode = servicecode;
        }

        public void setDeptid(String deptid) {
            this.deptid = deptid;
        }

        public void setService(String service) {
            this.service = service;
        }

        public void setServiceHindi(String serviceHindi) {
            this.serviceHindi = serviceHindi;
        }

        public void setApplicationcode(String applicationcode) {
            this.applicationcode = applicationcode;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }

        /**
         * Lowercase twin of setESername; calling both leaves the value from the later call.
         */
        public void seteSername(String eSername) {
            this.eSername = eSername;
        }

        /**
         * Writes hSername, the field setHSername also writes.
         */
        public void sethSername(String hSername) {
            this.hSername = hSername;
        }
    }
}
