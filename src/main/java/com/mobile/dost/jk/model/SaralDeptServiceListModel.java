/*
 * Parses a two-level reply with Gson. The top level has output, reason and a data list, and each
 * data entry gives one department's code, name and logo text plus its own oService list of
 * OserviceEntity records. A caller walks data, then each entry's oservice list, to reach
 * per-service fields such as codes, names and the two header parameters. Either list comes back
 * null rather than empty when its key is missing, so each level needs its own check.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaralDeptServiceListModel {


    @SerializedName("data")
    @Expose
    private List<DataEntity> data;
    @SerializedName("output")
    @Expose
    private String output;
    @SerializedName("reason")
    @Expose
    private String reason;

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
     * Unlike the flat rows of SaralServicesListModel, services here are grouped under their
     * department, so department fields appear once per entry rather than once per service.
     */
    public static class DataEntity {

        @SerializedName("deptcode")
        @Expose
        private String deptcode;
        @SerializedName("DeptName")
        @Expose
        private String deptname;
        /**
         * Dept_logo is read as plain text; nothing here loads or checks it.
         */
        @SerializedName("Dept_logo")
        @Expose
        private String deptLogo;
        @SerializedName("oService")
        @Expose
        private List<OserviceEntity> oservice;

        public String getDeptcode() {
            return deptcode;
        }

        public String getDeptname() {
            return deptname;
        }

        public List<OserviceEntity> getOservice() {
            return oservice;
        }

        public void setDeptcode(String deptcode) {
            this.deptcode = deptcode;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }

        public void setOservice(List<OserviceEntity> oservice) {
            this.oservice = oservice;
        }

        public String getDeptLogo() {
            return deptLogo;
        }

        public void setDeptLogo(String deptLogo) {
            this.deptLogo = deptLogo;
        }
    }

    /**
     * Declared as a static member of the outer model rather than inside DataEntity, so it is
     * referenced as SaralDeptServiceListModel.OserviceEntity.
     */
    public static class OserviceEntity {

        /**
         * Id is a String here, while RatingReviewModel maps its id key to int. Gson reads a JSON
         * number into a String field as its text, so both quoted and unquoted ids parse.
         */
        @SerializedName("Id")
        @Expose
        private String id;
        @SerializedName("ServiceCode")
        @Expose
        private String servicecode;
        @SerializedName("Scheme_Service")
        @Expose
        private String schemeService;
        @SerializedName("ServiceName")
        @Expose
        private String servicename;
        /**
         * AvailableOnSaral is a String, not a boolean, so callers compare its text themselves and
         * must allow for null.
         */
        @SerializedName("AvailableOnSaral")
        @Expose
        private String availableonsaral;
        @SerializedName("ApplicationCode")
        @Expose
        private String applicationcode;
        @SerializedName("SaralServiceID")
        @Expose
        private String saralserviceid;
        /**
         * headerparameter1 and headerparameter2 are carried as opaque strings; this class gives
         * them no meaning.
         */
        @SerializedName("headerparameter1")
        @Expose
        private String headerparameter1;
        @SerializedName("headerparameter2")
        @Expose
        private String headerparameter2;

        public String getId() {
            return id;
        }

        public String getServicecode() {
            return servicecode;
        }

        public String getSchemeService() {
            return schemeService;
        }

        public String getServicename() {
            return servicename;
        }

        public String getAvailableonsaral() {
            return availableonsaral;
        }

        public String getApplicationcode() {
            return applicationcode;
        }

        public String getSaralserviceid() {
            return saralserviceid;
        }

        public String getHeaderparameter1() {
            return headerparameter1;
        }

        public String getHeaderparameter2() {
            return headerparameter2;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setServicecode(String servicecode) {
            this.servicecode = servicecode;
        }

        public void setSchemeService(String schemeService) {
            this.schemeService = schemeService;
        }

        public void setServicename(String servicename) {
            this.servicename = servicename;
        }

        public void setAvailableonsaral(String availableonsaral) {
            this.availableonsaral = availableonsaral;
        }

        public void setApplicationcode(String applicationcode) {
            this.applicationcode = applicationcode;
        }

        public void setSaralserviceid(String saralserviceid) {
            this.saralserviceid = saralserviceid;
        }

        public void setHeaderparameter1(String headerparameter1) {
            this.headerparameter1 = headerparameter1;
        }

        public void setHeaderparameter2(String headerparameter2) {
            this.headerparameter2 = headerparameter2;
        }
    }
}
