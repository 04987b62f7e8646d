/*
 * Carries the Gson-parsed sub-service list: the usual output and reason strings and DataEntity
 * rows. Each row links a sub-service to its parent through MainServiceId and holds a flag, an
 * image URL, redirect data and service names. Unlike SearchServicesModel, every row field is a
 * String, so ids and Redirect arrive as text.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubServiceModel {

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
	 * Because Id and Redirect are Strings, a JSON number such as 3 becomes "3", and comparing it
	 * with an int needs a parse.
	 */
	public static class DataEntity {

		/**
		 * flag is left null when its key is missing from a row.
		 */
		@Expose
		@SerializedName("flag")
		private String flag;
		@Expose
		@SerializedName("Id")
		private String id;
		@Expose
		@SerializedName("Img_url")
		private String imgUrl;
		@Expose
		@SerializedName("MainServiceId")
		private String mainserviceid;
		@Expose
		@SerializedName("Redirect")
		private String redirect;
		@Expose
		@SerializedName("Redirect_Url")
		private String redirectUrl;
		@Expose
		@SerializedName("Service")
		private String service;
		@Expose
		@SerializedName("Service_hindi")
		private String Service_hindi;
		public String getFlag() {
			return flag;
		}

		public String getId() {
			return id;
		}

		public String getImgUrl() {
			return imgUrl;
		}

		public String getMainserviceid() {
			return mainserviceid;
		}

		public String getRedirect() {
			return redirect;
		}

		public String getRedirectUrl() {
			return redirectUrl;
		}

		public String getService() {
			return service;
		}

		public String getService_hindi() {
			return Service_hindi;
		}

		public void setFlag(String flag) {
			this.flag = flag;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setImgUrl(String imgUrl) {
			this.imgUrl = imgUrl;
		}

		public void setMainserviceid(String mainserviceid) {
			this.mainserviceid = mainserviceid;
		}

		public void setRedirect(String redirect) {
			this.redirect = redirect;
		}

		public void setRedirectUrl(String redirectUrl) {
			this.redirectUrl = redirectUrl;
		}

		public void setService(String service) {
			this.service = service;
		}

		public void setService_hindi(String Service_hindi){
			this.Service_hindi = Service_hindi;
		}
	}
}
