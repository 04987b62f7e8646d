/*
 * Holds the Gson-parsed reply of a service search: an output string, a reason string and a list of
 * DataEntity rows, each describing one service with ids, an image URL, redirect data and two
 * service-name strings. Gson fills the private fields by reflection using the @SerializedName
 * keys, so the setters are needed only when building objects by hand.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Keys absent from the JSON leave their fields at Java defaults, so data can be null rather than
 * an empty list and callers must check it before iterating.
 */
public class SearchServicesModel {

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

	public static class DataEntity {

		/**
		 * Category_Id is read as a String while Dept_Id and Id are ints, so the JSON must carry
		 * numbers or numeric strings under the int keys, otherwise Gson throws a
		 * JsonSyntaxException.
		 */
		@Expose
		@SerializedName("Category_Id")
		private String categoryId;
		@Expose
		@SerializedName("Dept_Id")
		private int deptId;
		@Expose
		@SerializedName("Id")
		private int id;
		@Expose
		@SerializedName("Img_url")
		private String imgUrl;
		/**
		 * Redirect is an int here but a String in SubServiceModel, so the two row types do not
		 * read this key the same way; a missing value reads as 0.
		 */
		@Expose
		@SerializedName("Redirect")
		private int redirect;
		@Expose
		@SerializedName("Redirect_Url")
		private String redirectUrl;
		@Expose
		@SerializedName("Service")
		private String service;
		@Expose
		@SerializedName("Service_hindi")
		private String serviceHindi;
		/**
		 * A missing status key also yields 0, so callers cannot tell an absent status from an
		 * explicit 0.
		 */
		@Expose
		@SerializedName("status")
		private int status;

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
	}
}
