/*
 * Gson data holder for a department-list reply: output and reason strings plus a data array of
 * departments. Each department carries an id, English and Hindi names, a count, an image URL and a
 * boolean status, each filled from the JSON key named in its @SerializedName.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepartmentListModel {

    @Expose
    @SerializedName("output")
    private String output;
    @Expose
    @SerializedName("data")
    private List<DataEntity> data;
    @Expose
    @SerializedName("reason")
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
     * One department row. The id defaults to 0 and the status to false when their keys are
     * missing.
     */
    public static class DataEntity {
        @Expose
        @SerializedName("Id")
        private int id;
        @Expose
        @SerializedName("Department")
        private String department;
        /**
         * Arrives as a string, so any arithmetic needs parsing first. For example,
         * Integer.parseInt("12") gives 12, but non-numeric text throws NumberFormatException.
         */
        @Expose
        @SerializedName("Count")
        private String count;
        @Expose
        @SerializedName("Department_hindi")
        private String departmentHindi;
        /**
         * The key is "Img_Url" with a capital U, unlike "Img_url" in the service models. Gson
         * matches keys exactly, so the case must agree with the reply.
         */
        @Expose
        @SerializedName("Img_Url")
        private String imgUrl;
        /**
         * A boolean here, so Gson expects JSON true or false under "status". This differs from the
         * int status in the service models.
         */
        @Expose
        @SerializedName("status")
        private boolean status;

        public String getCount() {
            return count;
        }

        public String getDepartment() {
            return department;
        }

        public String getDepartmentHindi() {
            return departmentHindi;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public boolean getStatus() {
            return status;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setDepartmentHindi(String departmentHindi) {
            this.departmentHindi = departmentHindi;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }
}
