/*
 * Represents a Gson-parsed list of content items. Each DataEntity carries paired title and
 * description strings under E_ and H_ keys, an image and image name, a link URL, an insertion
 * date, a keyedby id and two int status values. The outer class and DataEntity implement
 * Serializable, so a parsed reply can travel through Java serialization such as an Intent extra,
 * provided data holds a serializable list.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WhatsAppDataModel implements Serializable {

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

	public static class DataEntity implements Serializable {

		@Expose
		@SerializedName("datewu")
		private String datewu;
		@Expose
		@SerializedName("E_description")
		private String eDescription;
		@Expose
		@SerializedName("E_title")
		private String eTitle;
		@Expose
		@SerializedName("H_description")
		private String hDescription;
		@Expose
		@SerializedName("H_title")
		private String hTitle;
		/**
		 * The key here is lowercase id, unlike the Id key in the other models; JSON keys are
		 * matched case-sensitively, so a reply using Id would leave this at 0.
		 */
		@Expose
		@SerializedName("id")
		private int id;
		@Expose
		@SerializedName("image")
		private String image;
		@Expose
		@SerializedName("image_name")
		private String imageName;
		/**
		 * inserted_dt and datewu are kept as raw strings; no date parsing is done here.
		 */
		@Expose
		@SerializedName("inserted_dt")
		private String insertedDt;
		@Expose
		@SerializedName("keyedby")
		private int keyedby;
		@Expose
		@SerializedName("link_url")
		private String linkUrl;
		/**
		 * show_status and status are separate ints, and a missing key leaves either at 0.
		 */
		@Expose
		@SerializedName("show_status")
		private int showStatus;
		@Expose
		@SerializedName("status")
		private int status;

		public String getDatewu() {
			return datewu;
		}

		public String getEDescription() {
			return eDescription;
		}

		public String getETitle() {
			return eTitle;
		}

		public String getHDescription() {
			return hDescription;
		}

		public String getHTitle() {
			return hTitle;
		}

		public int getId() {
			return id;
		}

		public String getImage() {
			return image;
		}

		public String getImageName() {
			return imageName;
		}

		public String getInsertedDt() {
			return insertedDt;
		}

		public int getKeyedby() {
			return keyedby;
		}

		public String getLinkUrl() {
			return linkUrl;
		}

		public int getShowStatus() {
			return showStatus;
		}

		public int getStatus() {
			return status;
		}

		public void setDatewu(String datewu) {
			this.datewu = datewu;
		}

		public void setEDescription(String eDescription) {
			this.eDescription = eDescription;
		}

		public void setETitle(String eTitle) {
			this.eTitle = eTitle;
		}

		public void setHDescription(String hDescription) {
			this.hDescription = hDescription;
		}

		public void setHTitle(String hTitle) {
			this.hTitle = hTitle;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setImage(String image) {
			this.image = image;
		}

		public void setImageName(String imageName) {
			this.imageName = imageName;
		}

		public void setInsertedDt(String insertedDt) {
			this.insertedDt = insertedDt;
		}

		public void setKeyedby(int keyedby) {
			this.keyedby = keyedby;
		}

		public void setLinkUrl(String linkUrl) {
			this.linkUrl = linkUrl;
		}

		public void setShowStatus(int showStatus) {
			this.showStatus = showStatus;
		}

		public void setStatus(int status) {
			this.status = status;
		}
	}
}
