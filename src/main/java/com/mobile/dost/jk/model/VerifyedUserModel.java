/*
 * Maps a user verification reply: output and reason strings plus DataEntity rows with personal
 * details, family contact fields, member, token and PPPID identifiers, and two boolean flags. Gson
 * fills fields by reflection from the @SerializedName keys, so the mixed capitalization of the
 * Java field names has no effect on parsing. Each boolean flag has both a get and an is accessor
 * returning the same value.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VerifyedUserModel {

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
		 * Several fields start with a capital letter to mirror their keys; setters whose parameter
		 * has the same name, such as setGender, need this to reach the field.
		 */
		@Expose
		@SerializedName("Address")
		private String Address;
		@Expose
		@SerializedName("DOB")
		private String DOB;
		@Expose
		@SerializedName("Gender")
		private String Gender;
		@Expose
		@SerializedName("Memberid")
		private String Memberid;
		@Expose
		@SerializedName("Tokenid")
		private String Tokenid;
		@Expose
		@SerializedName("created_date")
		private String createdDate;
		@Expose
		@SerializedName("FamilyEmail")
		private String familyemail;
		@Expose
		@SerializedName("FamilyMobile")
		private String familymobile;
		@Expose
		@SerializedName("FamilyName")
		private String familyname;
		/**
		 * Id is an int, so a missing key reads as 0 and a non-numeric value makes parsing fail.
		 */
		@Expose
		@SerializedName("Id")
		private int id;
		@Expose
		@SerializedName("MobileNo")
		private String mobileno;
		@Expose
		@SerializedName("Name")
		private String name;
		@Expose
		@SerializedName("PPPID")
		private String pppid;
		/**
		 * Both flags default to false when their keys are absent, which cannot be told apart from
		 * an explicit false.
		 */
		@Expose
		@SerializedName("status")
		private boolean status;
		@Expose
		@SerializedName("Verifypp")
		private boolean verifypp;

		public String getAddress() {
			return Address;
		}

		public String getCreatedDate() {
			return createdDate;
		}

		public String getDOB() {
			return DOB;
		}

		public String getFamilyemail() {
			return familyemail;
		}

		public String getFamilymobile() {
			return familymobile;
		}

		public String getFamilyname() {
			return familyname;
		}

		public String getGender() {
			return Gender;
		}

		public int getId() {
			return id;
		}

		public String getMemberid() {
			return Memberid;
		}

		public String getMobileno() {
			return mobileno;
		}

		public String getName() {
			return name;
		}

		public String getPppid() {
			return pppid;
		}

		/**
		 * getStatus and isStatus read the same field, as do getVerifypp and isVerifypp, so either
		 * form may be used.
		 */
		public boolean getStatus() {
			return status;
		}

		public String getTokenid() {
			return Tokenid;
		}

		public boolean getVerifypp() {
			return verifypp;
		}

		public boolean isStatus() {
			return status;
		}

		public boolean isVerifypp() {
			return verifypp;
		}

		/**
		 * The lowercase parameter does not shadow the capitalized field, so the bare assignment
		 * writes the field.
		 */
		public void setAddress(String address) {
			Address = address;
		}

		public void setCreatedDate(String createdDate) {
			this.createdDate = createdDate;
		}

		public void setDOB(String DOB) {
			this.DOB = DOB;
		}

		public void setFamilyemail(String familyemail) {
			this.familyemail = familyemail;
		}

		public void setFamilymobile(String familymobile) {
			this.familymobile = familymobile;
		}

		public void setFamilyname(String familyname) {
			this.familyname = familyname;
		}

		public void setGender(String Gender) {
			this.Gender = Gender;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setMemberid(String Memberid) {
			this.Memberid = Memberid;
		}

		public void setMobileno(String mobileno) {
			this.mobileno = mobileno;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPppid(String pppid) {
			this.pppid = pppid;
		}

		public void setStatus(boolean status) {
			this.status = status;
		}

		public void setTokenid(String Tokenid) {
			this.Tokenid = Tokenid;
		}

		public void setVerifypp(boolean verifypp) {
			this.verifypp = verifypp;
		}
	}
}
