/*
 * Gson data holder for an access reply holding a numeric status code, a reference number, remarks
 * and a token. Each is filled from the JSON key named in its @SerializedName.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessApiResponse {

    @Expose
    @SerializedName("status_code")
    private int statusCode;
    @Expose
    @SerializedName("reference_no")
    private String referenceNo;
    @Expose
    @SerializedName("remarks")
    private String remarks;
    @Expose
    @SerializedName("token")
    private String token;

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getToken() {
        return token;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
