/*
 * Holds a server reply parsed by Gson: output and reason strings beside a data list of DataEntity
 * rows. Each row carries integer ids and a status, reason and remark text, a Rcount number, and a
 * creation date kept as text. Gson fills the fields directly by reflection using the
 * @SerializedName keys, so the getters and setters serve only other Java code.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RatingReviewModel {

    /**
     * A null list here means the data key was absent or null in the JSON, while an empty array
     * gives an empty list, so callers that iterate must check for null first.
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
     * Other code names this type RatingReviewModel.DataEntity, because several models in this
     * package declare their own DataEntity and importing two of them by simple name would clash.
     */
    public static class DataEntity {

        @SerializedName("id")
        @Expose
        private int id;
        /**
         * JSON keys match case-sensitively, so the capitalised Reasons and the other capitalised
         * keys below must keep their exact spelling.
         */
        @SerializedName("Reasons")
        @Expose
        private String reasons;
        @SerializedName("Remarks")
        @Expose
        private String remarks;
        /**
         * Primitive ints default to 0 when a key is missing, so a zero here cannot be told apart
         * from an absent key.
         */
        @SerializedName("Sub_service_id")
        @Expose
        private int subServiceId;
        @SerializedName("User_id")
        @Expose
        private int userId;
        @SerializedName("Status")
        @Expose
        private int status;
        /**
         * Declared double, so Rcount accepts fractional JSON numbers such as 3.5, which an int
         * field would reject with a parse exception.
         */
        @SerializedName("Rcount")
        @Expose
        private double rcount;
        /**
         * Kept as the raw string; no date parsing happens here.
         */
        @SerializedName("Created_date")
        @Expose
        private String createdDate;

        public int getId() {
            return id;
        }

        public String getReasons() {
            return reasons;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getSubServiceId() {
            return subServiceId;
        }

        public int getUserId() {
            return userId;
        }

        public int getStatus() {
            return status;
        }

        public double getRcount() {
            return rcount;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReasons(String reasons) {
            this.reasons = reasons;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSubServiceId(int subServiceId) {
            this.subServiceId = subServiceId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setRcount(double rcount) {
            this.rcount = rcount;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }
    }
}
