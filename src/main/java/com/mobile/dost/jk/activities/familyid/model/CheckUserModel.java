/*
 * Holds a response body that Gson fills from JSON. The body has an "output" string, a "reason"
 * string and a "data" array, and each array element becomes a DataEntity. Each field's JSON key is
 * fixed by its @SerializedName value, so a field or getter can be renamed without changing what is
 * read. @Expose only has an effect when the Gson instance is built to exclude fields that lack it.
 * JSON keys that are absent leave Java defaults: null for the strings and the list, 0 for Id and
 * false for the booleans.
 */
package com.mobile.dost.jk.activities.familyid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckUserModel {

    /**
     * This stays null, not an empty list, when the "data" key is missing, so callers must check it
     * before iterating.
     */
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

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getOutput() {
        return output;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * The class is static and nested, so Gson can create instances without an enclosing
     * CheckUserModel.
     */
    public static class DataEntity {

        /**
         * The key is matched exactly as "Id". A body with "id" in lowercase would leave this field
         * at 0.
         */
        @SerializedName("Id")
        @Expose
        private int Id;
        @SerializedName("PPPID")
        @Expose
        private String PPPID;
        /**
         * A missing "status" key leaves this false, which cannot be told apart from an explicit
         * false.
         */
        @SerializedName("status")
        @Expose
        private boolean status;
        @SerializedName("Verifypp")
        @Expose
        private boolean verifypp;
        @SerializedName("Name")
        @Expose
        private String Name;
        @SerializedName("FamilyName")
        @Expose
        private String FamilyName;
        @SerializedName("FamilyMobile")
        @Expose
        private String FamilyMobile;
        @SerializedName("FamilyEmail")
        @Expose
        private String FamilyEmail;
        @SerializedName("Address")
        @Expose
        private String Address;
        @SerializedName("MobileNo")
        @Expose
        private String MobileNo;
        /**
         * The value is kept as raw text and no date parsing happens here, so any format the server
         * sends is stored unchanged.
         */
        @SerializedName("created_date")
        @Expose
        private String createdDate;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        /**
         * The getter's spelling differs from the "PPPID" key. Only the annotation decides the
         * mapping.
         */
        public String getPppid() {
            return PPPID;
        }

        public void setPppid(String PPPID) {
            this.PPPID = PPPID;
        }

        public boolean getStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public boolean getVerifypp() {
            return verifypp;
        }

        public void setVerifypp(boolean verifypp) {
            this.verifypp = verifypp;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getFamilyname() {
            return FamilyName;
        }

        public void setFamilyname(String FamilyName) {
            this.FamilyName = FamilyName;
        }

        public String getFamilymobile() {
            return FamilyMobile;
        }

        public void setFamilymobile(String FamilyMobile) {
            this.FamilyMobile = FamilyMobile;
        }

        public String getFamilyemail() {
            return FamilyEmail;
        }

        public void setFamilyemail(String FamilyEmail) {
            this.FamilyEmail = FamilyEmail;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getMobileno() {
            return MobileNo;
        }

        public void setMobileno(String MobileNo) {
            this.MobileNo = MobileNo;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }
    }
}
