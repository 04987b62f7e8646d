/*
 * Holds a parsed JSON reply whose data array lists beneficiary entries, each with a code, a
 * status, two name strings under the E_ and H_ keys, an Id and a SetOrder. Gson sets the fields by
 * reflection from the SerializedName keys. The accessors just read or replace them, and any key
 * the reply lacks leaves its field null.
 */
package com.mobile.dost.jk.v2.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BeneficiaryDataModel {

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
     * Gives back the stored list itself; it is null when the reply had no data key, so check
     * before iterating.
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
         * Lowercase "code" and "status" must match the reply exactly; a capitalised "Code" would
         * not be picked up.
         */
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("status")
        @Expose
        private String status;
        /**
         * Gson maps by the annotation alone, so the field name eBeneficiaryname need not match the
         * key, but changing the key string breaks the mapping.
         */
        @SerializedName("E_BeneficiaryName")
        @Expose
        private String eBeneficiaryname;
        @SerializedName("H_BeneficiaryName")
        @Expose
        private String hBeneficiaryname;
        @SerializedName("Id")
        @Expose
        private String id;
        /**
         * Kept as text, so ordering entries by it as strings puts "10" ahead of "9"; parse it to a
         * number first for numeric order.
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

        public String getEBeneficiaryname() {
            return eBeneficiaryname;
        }

        public String getHBeneficiaryname() {
            return hBeneficiaryname;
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

        public void setEBeneficiaryname(String eBeneficiaryname) {
            this.eBeneficiaryname = eBeneficiaryname;
        }

        public void setHBeneficiaryname(String hBeneficiaryname) {
            this.hBeneficiaryname = hBeneficiaryname;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSetorder(String setorder) {
            this.setorder = setorder;
        }
    }
}
