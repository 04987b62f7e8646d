/*
 * Maps a reply whose data key is a single boolean rather than a list, alongside output and reason
 * strings.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResendOTPModel {

    @SerializedName("reason")
    @Expose
    private String reason;
    /**
     * A primitive boolean, so a missing data key reads as false.
     */
    @SerializedName("data")
    @Expose
    private boolean data;
    @SerializedName("output")
    @Expose
    private String output;

    public String getReason() {
        return reason;
    }

    public boolean getData() {
        return data;
    }

    public String getOutput() {
        return output;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    public void setOutput(String output) {
        this.output = output;
    }
}
