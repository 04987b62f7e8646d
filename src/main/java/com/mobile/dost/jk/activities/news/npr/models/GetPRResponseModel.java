/*
 * Holds the parsed form of a JSON reply. Gson fills a GetPRResponseModel from the top-level
 * object: two string fields and a list of DataEntity records, one record for each element of the
 * "data" array. Each DataEntity carries string and int fields read from its element's keys. Every
 * member is reached through plain getters and setters that do no checks or conversion. Both
 * classes implement Serializable, so a whole reply or a single record can go through Java
 * serialization as long as every object they hold can too.
 */
package com.mobile.dost.jk.activities.news.npr.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetPRResponseModel implements Serializable {
    /**
     * Stays null when the reply has no "output" key, because Gson leaves absent fields at their
     * Java default value.
     */
    @SerializedName("output")
    @Expose
    private String output;
    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * Gson builds a List from the JSON array under "data". A missing key or a JSON null leaves
     * this field null rather than an empty list, while an empty array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<DataEntity> data;

    /**
     * Returns the stored list itself, so a caller's changes to it are seen by everything else
     * holding this model.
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
     * Keeps the given reference as is, with no copy and no null check.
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
     * Static, so it has no hidden reference to an enclosing reply and can be built and serialized
     * on its own. It is a separate type from GetRebuttalResponseModel.DataEntity even though the
     * fields match.
     */
    public static class DataEntity implements Serializable {
        @SerializedName("districtname")
        @Expose
        private String districtname;
        /**
         * dist_id is read as a String, while div_id below is an int. A JSON number under "dist_id"
         * is still accepted and stored as text, but a value under "div_id" that cannot be read as
         * an int makes the whole parse throw.
         */
        @SerializedName("dist_id")
        @Expose
        private String distId;
        /**
         * Int fields default to 0 when their key is absent, so after parsing a 0 cannot be told
         * apart from a missing value.
         */
        @SerializedName("div_id")
        @Expose
        private int divId;
        @SerializedName("pr_category")
        @Expose
        private int prCategory;
        @SerializedName("apr_status")
        @Expose
        private String aprStatus;
        /**
         * From here the keys switch to capitalised names such as "Division" and "DeptId". Gson
         * matches them case-sensitively, so a JSON key spelled "division" would leave this field
         * null.
         */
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
        /**
         * The five pic fields and the two doc fields hold whatever strings the reply sends under
         * pic_1 to pic_5, doc_1 and doc_2. Any slot without a key stays null, independently of the
         * others.
         */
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
        @SerializedName("video_link")
        @Expose
        private String videoLink;
        @SerializedName("modify_by")
        @Expose
        private String modifyBy;
        /**
         * modify_dt, keyedon and prDate are kept as raw strings, so no date format is checked
         * here; any parsing or formatting is left to the code that reads them.
         */
        @SerializedName("modify_dt")
        @Expose
        private String modifyDt;
        /**
         * IsActive is read as an int rather than a boolean. A JSON true or false under this key
         * would fail the parse, since Gson's int reading accepts only numeric values.
         */
        @SerializedName("IsActive")
        @Expose
        private int isactive;
        @SerializedName("keyedon")
        @Expose
        private String keyedon;
        @SerializedName("keyedby")
        @Expose
        private int keyedby;
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("pr_refno")
        @Expose
        private String prRefno;
        /**
         * The key here is the camel-case "prDate", unlike the snake-case "pr_refno" above, so that
         * exact spelling must be kept if the annotation is edited.
         */
        @SerializedName("prDate")
        @Expose
        private String prdate;

        /**
         * Getters return the stored values unchanged, so the String getters give null whenever the
         * matching key was missing from the reply.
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
         * Setters overwrite a single field with no validation, so a record can be changed after
         * parsing without affecting its other fields.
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
