/*
 * Gson data holder for a service-list reply: output and reason strings plus a data array of
 * service entries. Each entry carries English and Hindi names, a department id, a category id, an
 * image URL, a status, a redirect marker and a redirect URL, mapped from the capitalised JSON keys
 * in @SerializedName. Nothing is validated here; values arrive exactly as Gson parses them.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllServiceModel {

    @Expose
    @SerializedName("output")
    private String output;
    @Expose
    @SerializedName("data")
    private List<DataEntity> data;
    @Expose
    @SerializedName("reason")
    private String reason;

    /**
     * Null when the reply has no "data" key, because Gson leaves unmatched fields at their
     * defaults. Check it before calling size or iterating.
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

    /**
     * One service entry. Its int fields stay 0 when their keys are missing, and its string fields
     * stay null.
     */
    public static class DataEntity {
        @Expose
        @SerializedName("Id")
        private int id;
        @Expose
        @SerializedName("Service")
        private String service;
        /**
         * Held separately from service so that a caller can show either language for the same
         * entry.
         */
        @Expose
        @SerializedName("Service_hindi")
        private String serviceHindi;
        @Expose
        @SerializedName("Dept_Id")
        private int deptId;
        @Expose
        @SerializedName("Img_url")
        private String imgUrl;
        @Expose
        @SerializedName("status")
        private int status;
        @Expose
        @SerializedName("Redirect")
        private int redirect;
        /**
         * Numeric here, while DepartmentServiceModel maps the same "Category_Id" key to a String,
         * so values from the two models need a conversion before they can be compared.
         */
        @Expose
        @SerializedName("Category_Id")
        private int categoryId;
        /**
         * Kept as the raw string from the reply; nothing here checks whether it is well formed.
         */
        @Expose
        @SerializedName("Redirect_Url")
        private String redirectUrl;

        public int getCategoryId() {
            return categoryId;
        }

        public int getDeptId() {
            return deptId;
        }

        public int getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getRedirect() {
            return redirect;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getService() {
            return service;
        }

        public String getServiceHindi() {
            return serviceHindi;
        }

        public int getStatus() {
            return status;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setRedirect(int redirect) {
            this.redirect = redirect;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public void setService(String service) {
            this.service = service;
        }

        public void setServiceHindi(String serviceHindi) {
            this.serviceHindi = serviceHindi;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
