/*
 * Gson target for a response whose data is a list of categories. Each category has an id, English
 * and Hindi names, and two nested lists: services and departments. Gson goes from the outer object
 * into each DataBean, then into its OserviceBean and Odepartment elements, matching keys through
 * @SerializedName, so the capitalised field names have no effect on parsing. Every value is a
 * String, including ids and counts. None of these classes implements Serializable.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeModelClass {

    /**
     * Null means the data key was absent; an empty JSON array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private List<DataBean> Data;
    @SerializedName("output")
    @Expose
    private String Output;
    @SerializedName("reason")
    @Expose
    private String Reason;

    public List<DataBean> getData() {
        return Data;
    }

    public String getOutput() {
        return Output;
    }

    public String getReason() {
        return Reason;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public void setOutput(String Output) {
        this.Output = Output;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    /**
     * One category row. Its service and department lists come from the keys oService and
     * oDepartment, and either may be null when the server leaves the key out.
     */
    public static class DataBean {
        @SerializedName("Category")
        @Expose
        private String Category;
        @SerializedName("Category_hindi")
        @Expose
        private String CategoryHindi;
        /**
         * Id is a String, so a JSON number such as 12 is stored as the text "12". Any lookup by id
         * must compare strings.
         */
        @SerializedName("Id")
        @Expose
        private String Id;
        @SerializedName("oService")
        @Expose
        private List<OserviceBean> Oservice;
        @SerializedName("oDepartment")
        @Expose
        private List<Odepartment> Odepartment;

        public String getCategory() {
            return Category;
        }

        public String getCategoryHindi() {
            return CategoryHindi;
        }

        public String getId() {
            return Id;
        }

        public List<Odepartment> getOdepartment() {
            return Odepartment;
        }

        public List<OserviceBean> getOservice() {
            return Oservice;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }

        public void setCategoryHindi(String CategoryHindi) {
            this.CategoryHindi = CategoryHindi;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setOdepartment(List<Odepartment> Odepartment) {
            this.Odepartment = Odepartment;
        }

        public void setOservice(List<OserviceBean> Oservice) {
            this.Oservice = Oservice;
        }
    }

    /**
     * One service entry: id, English and Hindi names, an image URL and two redirect fields.
     */
    public static class OserviceBean {
        @SerializedName("Id")
        @Expose
        private String Id;
        @SerializedName("Service")
        @Expose
        private String Service;
        @SerializedName("Service_hindi")
        @Expose
        private String ServiceHindi;
        @SerializedName("Img_url")
        @Expose
        private String ImgUrl;
        /**
         * Redirect and Redirect_Url come from separate keys; this class only stores both and links
         * neither value to the other.
         */
        @SerializedName("Redirect")
        @Expose
        private String Redirect;
        @SerializedName("Redirect_Url")
        @Expose
        private String RedirectUrl;

        public String getId() {
            return Id;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public String getRedirect() {
            return Redirect;
        }

        public String getRedirectUrl() {
            return RedirectUrl;
        }

        public String getService() {
            return Service;
        }

        public String getServiceHindi() {
            return ServiceHindi;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public void setRedirect(String Redirect) {
            this.Redirect = Redirect;
        }

        public void setRedirectUrl(String RedirectUrl) {
            this.RedirectUrl = RedirectUrl;
        }

        public void setService(String Service) {
            this.Service = Service;
        }

        public void setServiceHindi(String ServiceHindi) {
            this.ServiceHindi = ServiceHindi;
        }
    }

    /**
     * One department entry: id, English and Hindi names, an image URL and a count.
     */
    public static class Odepartment {
        @SerializedName("Id")
        @Expose
        private String Id;
        @SerializedName("Department")
        @Expose
        private String Department;
        /**
         * Department_hindi and Img_url keep the key's underscore in the field and getter names,
         * while the sibling classes use CategoryHindi and ImgUrl.
         */
        @SerializedName("Department_hindi")
        @Expose
        private String Department_hindi;
        @SerializedName("Img_url")
        @Expose
        private String Img_url;
        /**
         * Count arrives as a string. It can be shown as is, but arithmetic needs Integer.parseInt,
         * which throws on an empty or non-numeric value.
         */
        @SerializedName("Count")
        @Expose
        private String Count;

        public String getCount() {
            return Count;
        }

        public String getDepartment() {
            return Department;
        }

        public String getDepartment_hindi() {
            return Department_hindi;
        }

        public String getId() {
            return Id;
        }

        public String getImg_url() {
            return Img_url;
        }

        public void setCount(String Count) {
            this.Count = Count;
        }

        public void setDepartment(String Department) {
            this.Department = Department;
        }

        public void setDepartment_hindi(String Department_hindi) {
            this.Department_hindi = Department_hindi;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setImg_url(String Img_url) {
            this.Img_url = Img_url;
        }
    }
}
