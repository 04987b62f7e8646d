/*
 * Gson target for a response with three string keys, data, output and reason. Each value is stored
 * as sent and returned unchanged by its getter. A key missing from the JSON leaves its field null.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GernalPOJO {
    /**
     * The field is a String, so a JSON object or array under the data key fails to parse; a number
     * is kept as its text.
     */
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("output")
    @Expose
    private String output;
    @SerializedName("reason")
    @Expose
    private String reason;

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
