/*
 * Gson data holder for a server reply made of a status, a message and a list of results, where
 * each result pairs a family id with a member id. Each field is filled from the JSON key named in
 * its @SerializedName. @Expose includes the field when Gson is configured to skip fields that lack
 * that annotation.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AadharModelFromServer {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("result")
    private List<Result> result;
    @Expose
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public List<Result> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One entry of the "result" array. Both ids are kept as strings exactly as sent, with no
     * parsing or trimming.
     */
    public static class Result {
        @Expose
        @SerializedName("familyid")
        private String familyid;
        @Expose
        @SerializedName("memberid")
        private String memberid;

        public String getFamilyid() {
            return familyid;
        }

        public String getMemberid() {
            return memberid;
        }

        public void setFamilyid(String familyid) {
            this.familyid = familyid;
        }

        public void setMemberid(String memberid) {
            this.memberid = memberid;
        }
    }
}
