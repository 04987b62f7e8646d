/*
 * Parses a flat Gson reply whose data list holds one row per service, with output and reason
 * strings beside the list. Each row repeats its department's code, English and Hindi names and
 * logo next to the service's codes, English and Hindi names and two header parameters. The
 * department fields that SaralDeptServiceListModel nests once per department are duplicated on
 * every row here, so any grouping by department, for example on deptcode, is left to the caller.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaralServicesListModel {

    /**
     * Null when the key is absent, and each row's string fields are null for any key the server
     * leaves out.
     */
    @SerializedName("data")
    @Expose
    private List<DataEntity> data;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("output")
    @Expose
    private String output;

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

        @SerializedName("deptcode")
        @Expose
        private String deptcode;
        @SerializedName("DeptName")
        @Expose
        private String deptname;
        /**
         * The field keeps the JSON key's spelling DeptName_Hindi, capital letter included. Gson
         * goes by the annotation, so the Java name only affects Java code.
         */
        @SerializedName("DeptName_Hindi")
        @Expose
        private String DeptName_Hindi;
        @SerializedName("Dept_logo")
        @Expose
        private String deptLogo;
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
         * Same pattern as DeptName_Hindi: a capitalised field name mirroring the key, paired with
         * the English ServiceName above.
         */
        @SerializedName("Service_Hindi")
        @Expose
        private String Service_Hindi;
        @SerializedName("AvailableOnSaral")
        @Expose
        private String availableonsaral;
        /**
         * Id comes after the department and service fields here, but field order has no effect on
         * Gson parsing, since keys are matched by name, not position.
         */
        @SerializedName("Id")
        @Expose
        private String id;
        @SerializedName("ApplicationCode")
        @Expose
        private String applicationcode;
        @SerializedName("SaralServiceID")
        @Expose
        private String saralserviceid;
        /**
         * The two header parameters have the same keys and String type as in
         * SaralDeptServiceListModel.OserviceEntity, so values from either model can be copied one
         * to one.
         */
        @SerializedName("headerparameter1")
        @Expose
        private String headerparameter1;
        @SerializedName("headerparameter2")
        @Expose
        private String headerparameter2;

        public String getDeptcode() {
            return deptcode;
        }

        public String getDeptname() {
            return deptname;
        }

        public String getDeptName_Hindi() {
            return DeptName_Hindi;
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

        public String getService_Hindi() {
            return Service_Hindi;
        }

        public String getAvailableonsaral() {
            return availableonsaral;
        }

        public String getId() {
            return id;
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

        public void setDeptcode(String deptcode) {
            this.deptcode = deptcode;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }

        public void setDeptName_Hindi(String DeptName_Hindi) {
            this.DeptName_Hindi = DeptName_Hindi;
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

        public void setService_Hindi(String Service_Hindi) {
            this.Service_Hindi = Service_Hindi;
        }

        public void setAvailableonsaral(String availableonsaral) {
            this.availableonsaral = availableonsaral;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getDeptLogo() {
            return deptLogo;
        }

        public void setDeptLogo(String deptLogo) {
            this.deptLogo = deptLogo;
        }
    }
}
