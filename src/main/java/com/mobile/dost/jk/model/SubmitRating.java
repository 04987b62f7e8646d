/*
 * Holds the server's answer to a rating submission as three strings, output, reason and data,
 * filled by Gson from the matching keys.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRating {

	@Expose
	@SerializedName("output")
	private String output;
	@Expose
	@SerializedName("reason")
	private String reason;
	/**
	 * data is a plain String here, not a list, so a JSON array or object under this key makes Gson
	 * throw instead of parsing.
	 */
	@Expose
	@SerializedName("data")
	private String data;

	public String getData() {
		return data;
	}

	public String getOutput() {
		return output;
	}

	public String getReason() {
		return reason;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setOutput(String output) {
		this.output = output;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
