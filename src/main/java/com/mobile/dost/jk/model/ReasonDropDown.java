/*
 * Carries a Gson-parsed reply with output and reason strings and a data list of entries, each
 * pairing an integer id and status with a Cause text.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReasonDropDown {

    /**
     * Null when the data key is missing, so callers building a list from it need a null check.
     */
    @SerializedName("data")
    @Expose
    private List<DataEntity> data;
    @SerializedName("output")
    @Expose
    private String output;
    @SerializedName("reason")
    @Expose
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
         * Only id, Cause and Status are mapped, and Gson skips any other keys in each entry.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("Cause")
        @Expose
        private String cause;
        @SerializedName("Status")
        @Expose
        private int status;

        public int getId() {
            return id;
        }

        public String getCause() {
            return cause;
        }

        public int getStatus() {
            return status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
