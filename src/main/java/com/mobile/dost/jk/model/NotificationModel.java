/*
 * Gson target for a response whose data is a list of notification records, beside output and
 * reason strings. Each record keeps two integer ids, a title, a description, a date, a type, and
 * keyedby and keyedon values. Apart from the two ints, all values stay as sent strings. Keys are
 * matched through @SerializedName, so field names can change without affecting parsing.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationModel {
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
         * id and hid are ints. Gson reads JSON numbers into them and leaves 0 when a key is
         * missing, so 0 cannot be told apart from an absent id.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("e_description")
        @Expose
        private String eDescription;
        @SerializedName("e_title")
        @Expose
        private String eTitle;
        @SerializedName("hid")
        @Expose
        private int hid;
        @SerializedName("keyedby")
        @Expose
        private String keyedby;
        /**
         * keyedon and n_date stay strings, and no date parsing or ordering happens here.
         */
        @SerializedName("keyedon")
        @Expose
        private String keyedon;
        @SerializedName("n_date")
        @Expose
        private String nDate;
        @SerializedName("n_type")
        @Expose
        private String nType;

        /**
         * The getters for eDescription, eTitle, nDate and nType capitalise the first letter,
         * giving getEDescription and getNType, and callers must use those spellings.
         */
        public String getEDescription() {
            return eDescription;
        }

        public String getETitle() {
            return eTitle;
        }

        public int getHid() {
            return hid;
        }

        public int getId() {
            return id;
        }

        public String getKeyedby() {
            return keyedby;
        }

        public String getKeyedon() {
            return keyedon;
        }

        public String getNDate() {
            return nDate;
        }

        public String getNType() {
            return nType;
        }

        public void setEDescription(String eDescription) {
            this.eDescription = eDescription;
        }

        public void setETitle(String eTitle) {
            this.eTitle = eTitle;
        }

        public void setHid(int hid) {
            this.hid = hid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setKeyedby(String keyedby) {
            this.keyedby = keyedby;
        }

        public void setKeyedon(String keyedon) {
            this.keyedon = keyedon;
        }

        public void setNDate(String nDate) {
            this.nDate = nDate;
        }

        public void setNType(String nType) {
            this.nType = nType;
        }
    }
}
