/*
 * Gson target for a response whose data is a list of person records, beside output and reason
 * strings. Each record carries name, gender, date of birth, address, mobile and member and PPP
 * ids, along with family name, mobile and email, two boolean flags and a created date. Keys are
 * matched through @SerializedName, so Java field names and order do not affect parsing. The outer
 * class and the record class implement Serializable, so a parsed result can be passed on whole.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PPPVerifiDataModel implements Serializable {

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

    public static class DataEntity implements Serializable {
        @SerializedName("Gender")
        @Expose
        private String gender;
        @SerializedName("FamilyEmail")
        @Expose
        private String familyemail;
        @SerializedName("FamilyMobile")
        @Expose
        private String familymobile;
        @SerializedName("FamilyName")
        @Expose
        private String familyname;
        /**
         * status and verifypp are primitive booleans, so a missing key reads as false, the same as
         * an explicit false.
         */
        @SerializedName("status")
        @Expose
        private boolean status;
        @SerializedName("Verifypp")
        @Expose
        private boolean verifypp;
        /**
         * Id is an int, so a missing key gives 0. The other ids, Memberid and PPPID, stay strings.
         */
        @SerializedName("Id")
        @Expose
        private int id;
        @SerializedName("Memberid")
        @Expose
        private String memberid;
        @SerializedName("Address")
        @Expose
        private String address;
        @SerializedName("Name")
        @Expose
        private String name;
        /**
         * DOB is stored in the string format sent; any age or date logic must parse it first.
         */
        @SerializedName("DOB")
        @Expose
        private String DOB;
        @SerializedName("MobileNo")
        @Expose
        private String mobileno;
        @SerializedName("PPPID")
        @Expose
        private String pppid;

        public String getAddress() {
            return address;
        }

        /**
         * getStatus and isStatus both return the same status field, so either accessor name gives
         * the same value.
         */
        public boolean getStatus() {
            return status;
        }

        /**
         * Returns createdDate, which is declared just below. Java allows a field to be used before
         * its declaration, and Gson fills it from created_date whatever its position.
         */
        public String getCreatedDate() {
            return createdDate;
        }

        @SerializedName("created_date")
        @Expose
        private String createdDate;

        public String getDOB() {
            return DOB;
        }

        public String getFamilyemail() {
            return familyemail;
        }

        public String getFamilymobile() {
            return familymobile;
        }

        public String getFamilyname() {
            return familyname;
        }

        public String getGender() {
            return gender;
        }

        public int getId() {
            return id;
        }

        public String getMemberid() {
            return memberid;
        }

        public String getMobileno() {
            return mobileno;
        }

        public String getName() {
            return name;
        }

        public String getPppid() {
            return pppid;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        /**
         * getVerifypp and isVerifypp both read the single verifypp field, and setVerifypp is its
         * only setter.
         */
        public boolean getVerifypp() {
            return verifypp;
        }

        public boolean isVerifypp() {
            return verifypp;
        }

        public boolean isStatus() {
            return status;
        }

        public void setDOB(String DOB) {
            this.DOB = DOB;
        }

        public void setFamilyemail(String familyemail) {
            this.familyemail = familyemail;
        }

        public void setFamilymobile(String familymobile) {
            this.familymobile = familymobile;
        }

        public void setFamilyname(String familyname) {
            this.familyname = familyname;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemberid(String memberid) {
            this.memberid = memberid;
        }

        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPppid(String pppid) {
            this.pppid = pppid;
        }

        public void setVerifypp(boolean verifypp) {
            this.verifypp = verifypp;
        }
    }
}
