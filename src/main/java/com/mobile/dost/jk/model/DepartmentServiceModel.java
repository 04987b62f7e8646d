/*
 * Gson data holder for a reply that lists services together with their department ids: output and
 * reason strings plus a data array of entries. Each entry holds English and Hindi names, a
 * department id, a category id, an image URL, a status, a redirect marker and a redirect URL. Its
 * layout matches AllServiceModel except that the category id is a String.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DepartmentServiceModel {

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
     * defaults.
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
        @Expose
        @SerializedName("Service_hindi")
        private String serviceHindi;
        @Expose
        @SerializedName("Dept_Id")
        private int deptId;
        /**
         * A String here but an int in AllServiceModel for the same key, so comparing the two needs
         * a conversion. For example, Integer.parseInt("3") gives 3, and text that is not a number
         * throws NumberFormatException.
         */
        @Expose
        @SerializedName("Category_Id")
        private String categoryId;
        /**
         * The key is "Img_url" with a lowercase u, matching AllServiceModel but not the "Img_Url"
         * in DepartmentListModel.
         */
        @Expose
        @SerializedName("Img_url")
        private String imgUrl;
        @Expose
        @SerializedName("status")
        private int status;
        @Expose
        @SerializedName("Redirect")
        private int redirect;
        @Expose
        @SerializedName("Redirect_Url")
        private String redirectUrl;

        public String getCategoryId() {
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

        public void setCategoryId(String categoryId) {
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
