/*
 * Wraps a reply listing consumed services: output and reason strings plus DataEntity rows with
 * counts, a creation date, event, service, sub-service and user ids. Both the outer class and
 * DataEntity implement Serializable, so a parsed reply can go through Java serialization, for
 * example as an Android Intent or Bundle extra. This works as long as the list held in data is
 * itself serializable, as the ArrayList Gson creates by default is.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The serialization version id is computed from the class shape, so adding or removing fields
 * makes earlier serialized instances unreadable.
 */
public class ServiceConsumedModel implements Serializable {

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

		/**
		 * Every field here is a String, including Count and Tcount, so Gson stores numeric JSON
		 * values as text such as "5" and any arithmetic needs an explicit parse by the caller.
		 */
		@Expose
		@SerializedName("Count")
		private String count;
		/**
		 * Created_Date is kept as the raw server text; no date parsing happens here.
		 */
		@Expose
		@SerializedName("Created_Date")
		private String createdDate;
		@Expose
		@SerializedName("Event_id")
		private String eventId;
		@Expose
		@SerializedName("Service")
		private String service;
		@Expose
		@SerializedName("Service_hindi")
		private String serviceHindi;
		@Expose
		@SerializedName("Sub_Service_id")
		private String subServiceId;
		@Expose
		@SerializedName("Tcount")
		private String tcount;
		@Expose
		@SerializedName("User_id")
		private String userId;
		public String getCount() {
			return count;
		}

		public String getCreatedDate() {
			return createdDate;
		}

		public String getEventId() {
			return eventId;
		}

		public String getService() {
			return service;
		}

		public String getServiceHindi() {
			return serviceHindi;
		}

		public String getSubServiceId() {
			return subServiceId;
		}

		public String getTcount() {
			return tcount;
		}

		public String getUserId() {
			return userId;
		}

		public void setCount(String count) {
			this.count = count;
		}

		public void setCreatedDate(String createdDate) {
			this.createdDate = createdDate;
		}

		public void setEventId(String eventId) {
			this.eventId = eventId;
		}

		public void setService(String service) {
			this.service = service;
		}

		public void setServiceHindi(String serviceHindi) {
			this.serviceHindi = serviceHindi;
		}

		public void setSubServiceId(String subServiceId) {
			this.subServiceId = subServiceId;
		}

		public void setTcount(String tcount) {
			this.tcount = tcount;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

}
}
