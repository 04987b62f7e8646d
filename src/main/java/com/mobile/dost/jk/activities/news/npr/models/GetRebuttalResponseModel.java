/*
 * Gson parses a JSON reply into GetRebuttalResponseModel: two strings and an array whose elements
 * become DataEntity records. These records have the same keys and Java types as
 * GetPRResponseModel.DataEntity, but the two nested classes are distinct types. A record of one
 * cannot be assigned to a variable of the other, so moving data between them means copying field
 * by field. Here the outer class does not implement Serializable while DataEntity does, so single
 * records can go through Java serialization but the wrapper as a whole cannot.
 */
package com.mobile.dost.jk.activities.news.npr.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one. Every field
 * starts at null until parsing or a setter fills it.
 */
public class GetRebuttalResponseModel {
    /**
     * Neither "output" nor "reason" is interpreted here; both are copied from the reply as text,
     * or left null when the key is absent.
     */
    @SerializedName("output")
    @Expose
    private String output;
    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * Declared as List<DataEntity>, so Gson uses the nested type below for each element. A JSON
     * null or a missing "data" key leaves this null, not empty.
     */
    @SerializedName("data")
    @Expose
    private List<DataEntity> data;

    /**
     * No copy is made, so edits to the returned list change this reply.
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

    /**
     * Replaces the list reference. Null is accepted, and later calls to getData then return null.
     */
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
     * Declared static, so it holds no reference to an enclosing reply and can be constructed
     * directly for each element of the "data" array.
     */
    public static class DataEntity implements Serializable {
        @SerializedName("districtname")
        @Expose
        private String districtname;
        @SerializedName("dist_id")
        @Expose
        private String distId;
        /**
         * div_id, pr_category, DeptId and LogId are ints, so a JSON number such as 12 is stored as
         * 12. A non-numeric value under any of these keys fails the whole parse, not just this
         * field.
         */
        @SerializedName("div_id")
        @Expose
        private int divId;
        @SerializedName("pr_category")
        @Expose
        private int prCategory;
        /**
         * apr_status is kept as a string, so whatever text the server sends is stored without any
         * mapping to fixed values.
         */
        @SerializedName("apr_status")
        @Expose
        private String aprStatus;
        @SerializedName("Division")
        @Expose
        private String division;
        @SerializedName("DeptId")
        @Expose
        private int deptid;
        @SerializedName("LogId")
        @Expose
        private int logid;
        @SerializedName("Department")
        @Expose
        private String department;
        @SerializedName("Category")
        @Expose
        private String category;
        /**
         * AssignTo and WebUrl are copied as plain strings; nothing here checks the form of either
         * value.
         */
        @SerializedName("AssignTo")
        @Expose
        private String assignto;
        @SerializedName("WebUrl")
        @Expose
        private String weburl;
        @SerializedName("Remarks")
        @Expose
        private String remarks;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("pic_1")
        @Expose
        private String pic1;
        @SerializedName("pic_2")
        @Expose
        private String pic2;
        @SerializedName("pic_3")
        @Expose
        private String pic3;
        @SerializedName("pic_4")
        @Expose
        private String pic4;
        @SerializedName("pic_5")
        @Expose
        private String pic5;
        @SerializedName("doc_1")
        @Expose
        private String doc1;
        @SerializedName("doc_2")
        @Expose
        private String doc2;
        /**
         * video_link, like the pic and doc fields, is stored as sent. An empty string and a
         * missing key end up different: "" in one case and null in the other.
         */
        @SerializedName("video_link")
        @Expose
        private String videoLink;
        @SerializedName("modify_by")
        @Expose
        private String modifyBy;
        @SerializedName("modify_dt")
        @Expose
        private String modifyDt;
        /**
         * IsActive holds an int, so any test on it compares numbers, and an absent key gives 0.
         */
        @SerializedName("IsActive")
        @Expose
        private int isactive;
        @SerializedName("keyedon")
        @Expose
        private String keyedon;
        /**
         * keyedby must be numeric for the parse to succeed, while keyedon, being a String, accepts
         * text or a number stored as text.
         */
        @SerializedName("keyedby")
        @Expose
        private int keyedby;
        /**
         * id defaults to 0 when the key is missing, so a 0 here does not show whether the server
         * sent an id.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("pr_refno")
        @Expose
        private String prRefno;
        @SerializedName("prDate")
        @Expose
        private String prdate;

        /**
         * Getters hand back field values directly with no defaults substituted, so for keys the
         * reply lacked, String results are null and int results are 0.
         */
        public String getDistrictname() {
            return districtname;
        }

        public String getDistId() {
            return distId;
        }

        public int getDivId() {
            return divId;
        }

        public int getPrCategory() {
            return prCategory;
        }

        public String getAprStatus() {
            return aprStatus;
        }

        public String getDivision() {
            return division;
        }

        public int getDeptid() {
            return deptid;
        }

        public int getLogid() {
            return logid;
        }

        public String getDepartment() {
            return department;
        }

        public String getCategory() {
            return category;
        }

        public String getAssignto() {
            return assignto;
        }

        public String getWeburl() {
            return weburl;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPic1() {
            return pic1;
        }

        public String getPic2() {
            return pic2;
        }

        public String getPic3() {
            return pic3;
        }

        public String getPic4() {
            return pic4;
        }

        public String getPic5() {
            return pic5;
        }

        public String getDoc1() {
            return doc1;
        }

        public String getDoc2() {
            return doc2;
        }

        public String getVideoLink() {
            return videoLink;
        }

        public String getModifyBy() {
            return modifyBy;
        }

        public String getModifyDt() {
            return modifyDt;
        }

        public int getIsactive() {
            return isactive;
        }

        public String getKeyedon() {
            return keyedon;
        }

        public int getKeyedby() {
            return keyedby;
        }

        public int getId() {
            return id;
        }

        public String getPrRefno() {
            return prRefno;
        }

        public String getPrdate() {
            return prdate;
        }

        /**
         * Setters change one field each with no checks, so a record can be edited after parsing
         * without touching the rest.
         */
        public void setDistrictname(String districtname) {
            this.districtname = districtname;
        }

        public void setDistId(String distId) {
            this.distId = distId;
        }

        public void setDivId(int divId) {
            this.divId = divId;
        }

        public void setPrCategory(int prCategory) {
            this.prCategory = prCategory;
        }

        public void setAprStatus(String aprStatus) {
            this.aprStatus = aprStatus;
        }

        public void setDivision(String division) {

            this.division = division;
        }

        public void setDeptid(int deptid) {
            this.deptid = deptid;
        }

        public void setLogid(int logid) {
            this.logid = logid;
        }

        public void setDepartment(String department) {

            this.department = department;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setAssignto(String assignto) {
            this.assignto = assignto;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setPic1(String pic1) {
            this.pic1 = pic1;
        }

        public void setPic2(String pic2) {
            this.pic2 = pic2;
        }

        public void setPic3(String pic3) {
            this.pic3 = pic3;
        }

        public void setPic4(String pic4) {
            this.pic4 = pic4;
        }

        public void setPic5(String pic5) {
            this.pic5 = pic5;
        }

        public void setDoc1(String doc1) {
            this.doc1 = doc1;
        }

        public void setDoc2(String doc2) {
            this.doc2 = doc2;
        }

        public void setVideoLink(String videoLink) {
            this.videoLink = videoLink;
        }

        public void setModifyBy(String modifyBy) {
            this.modifyBy = modifyBy;
        }

        public void setModifyDt(String modifyDt) {
            this.modifyDt = modifyDt;
        }

        public void setIsactive(int isactive) {
            this.isactive = isactive;
        }

        public void setKeyedon(String keyedon) {
            this.keyedon = keyedon;
        }

        public void setKeyedby(int keyedby) {
            this.keyedby = keyedby;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPrRefno(String prRefno) {
            this.prRefno = prRefno;
        }

        public void setPrdate(String prdate) {
            this.prdate = prdate;
        }
    }
}
