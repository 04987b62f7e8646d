/*
 * Holds a parsed JSON reply whose data array lists department entries with a code, a status, two
 * name strings under the E_DepName and H_DepName keys, an Id and a SetOrder. Gson fills fields by
 * reflection from the SerializedName keys. The accessors neither copy nor check values, and a key
 * absent from the reply leaves its field null.
 */
package com.mobile.dost.jk.v2.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepartmentDataModel {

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
     * Returns the live list, so sorting or filtering it in place changes what later callers of
     * getData see.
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

        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * The field name eDepname need not match the key; Gson uses only the annotation, so
         * renaming the field keeps the mapping while changing the string breaks it.
         */
        @SerializedName("E_DepName")
        @Expose
        private String eDepname;
        @SerializedName("H_DepName")
        @Expose
        private String hDepname;
        @SerializedName("Id")
        @Expose
        private String id;
        /**
         * SetOrder and Id arrive as strings; compare them as numbers only after parsing, since
         * "10" sorts before "9" as text.
         */
        @SerializedName("SetOrder")
        @Expose
        private String setorder;

        public String getCode() {
            return code;
        }

        public String getStatus() {
            return status;
        }

        public String getEDepname() {
            return eDepname;
        }

        public String getHDepname() {
            return hDepname;
        }

        public String getId() {
            return id;
        }

        public String getSetorder() {
            return setorder;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setEDepname(String eDepname) {
            this.eDepname = eDepname;
        }

        public void setHDepname(String hDepname) {
            this.hDepname = hDepname;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSetorder(String setorder) {
            this.setorder = setorder;
        }
    }
}
