/*
 * Parses a Gson reply with a top-level ResponseMsg string and a Result list of status records.
 * Each record gives department and service names, a status, reference identifiers and its own
 * ResponseMsg. Records are independent of one another; apart from shared key names such as
 * StatusTrackId and ResponseID, nothing here links them to SaralStatusDetailModel.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaralUserActivityStatusModel {


    /**
     * Field names here start with a capital letter to mirror the JSON keys, but the annotation
     * alone drives parsing, so the casing has no effect on Gson.
     */
    @SerializedName("ResponseMsg")
    @Expose
    private String ResponseMsg;
    /**
     * Result is a list in this model, so a reply that sends a single object under the key makes
     * Gson throw a JsonSyntaxException.
     */
    @SerializedName("Result")
    @Expose
    private List<ResultEntity> result;

    public String getResponseMsg() {
        return ResponseMsg;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    /**
     * The parameter shadows the field of the same name, so the this qualifier is needed for the
     * assignment to reach the field; the setters in ResultEntity rely on it the same way.
     */
    public void setResponseMsg(String ResponseMsg) {
        this.ResponseMsg = ResponseMsg;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public static class ResultEntity {

        @SerializedName("DepartmentName")
        @Expose
        private String DepartmentName;
        @SerializedName("ResponseID")
        @Expose
        private String ResponseID;
        @SerializedName("Status")
        @Expose
        private String Status;
        @SerializedName("ServiceName")
        @Expose
        private String ServiceName;
        @SerializedName("FileReferenceNo")
        @Expose
        private String FileReferenceNo;
        /**
         * An entry-level ResponseMsg, separate from the top-level one, and either can be null or
         * differ independently.
         */
        @SerializedName("ResponseMsg")
        @Expose
        private String ResponseMsg;
        @SerializedName("StatusTrackId")
        @Expose
        private String StatusTrackId;

        public String getDepartmentName() {
            return DepartmentName;
        }

        public String getResponseID() {
            return ResponseID;
        }

        public String getStatus() {
            return Status;
        }

        public String getServiceName() {
            return ServiceName;
        }

        public String getFileReferenceNo() {
            return FileReferenceNo;
        }

        public String getResponseMsg() {
            return ResponseMsg;
        }

        public String getStatusTrackId() {
            return StatusTrackId;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public void setResponseID(String ResponseID) {
            this.ResponseID = ResponseID;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public void setServiceName(String ServiceName) {
            this.ServiceName = ServiceName;
        }

        public void setFileReferenceNo(String FileReferenceNo) {
            this.FileReferenceNo = FileReferenceNo;
        }

        public void setResponseMsg(String ResponseMsg) {
            this.ResponseMsg = ResponseMsg;
        }

        public void setStatusTrackId(String StatusTrackId) {
            this.StatusTrackId = StatusTrackId;
        }
    }
}
