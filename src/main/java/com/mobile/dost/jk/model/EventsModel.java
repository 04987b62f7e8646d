/*
 * Gson data holder for an events reply: output and reason strings plus a data array of events.
 * Each event holds English and Hindi titles and descriptions, an organiser, start and end dates
 * kept as strings, and an active flag stored as an int. Each field is filled from the JSON key
 * named in its @SerializedName, so renaming a Java field is safe but changing a key string breaks
 * the mapping.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventsModel {

    @Expose
    @SerializedName("output")
    private String output;
    @Expose
    @SerializedName("data")
    private List<DataEntity> data;
    @Expose
    @SerializedName("reason")
    private String reason;

    /**
     * Null when the reply has no "data" key, because Gson leaves unmatched fields at their
     * defaults.
     */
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
        @Expose
        @SerializedName("id_no")
        private int idNo;
        @Expose
        @SerializedName("event_title_eng")
        private String eventTitleEng;
        @Expose
        @SerializedName("event_title_hin")
        private String eventTitleHin;
        @Expose
        @SerializedName("event_desc_eng")
        private String eventDescEng;
        @Expose
        @SerializedName("event_desc_hin")
        private String eventDescHin;
        @Expose
        @SerializedName("event_orgBy")
        private String eventOrgby;
        /**
         * The start and end dates stay as raw strings. Comparing them as text orders them
         * correctly only if the server sends a fixed-width, year-first format.
         */
        @Expose
        @SerializedName("event_start_date")
        private String eventStartDate;
        @Expose
        @SerializedName("event_end_date")
        private String eventEndDate;
        /**
         * "IsActive" is read as an int rather than a boolean, so a JSON true or false here would
         * not fit. A missing key leaves it at 0.
         */
        @Expose
        @SerializedName("IsActive")
        private int isactive;

        public String getEventDescEng() {
            return eventDescEng;
        }

        public String getEventDescHin() {
            return eventDescHin;
        }

        public String getEventEndDate() {
            return eventEndDate;
        }

        public String getEventOrgby() {
            return eventOrgby;
        }

        public String getEventStartDate() {
            return eventStartDate;
        }

        public String getEventTitleEng() {
            return eventTitleEng;
        }

        public String getEventTitleHin() {
            return eventTitleHin;
        }

        public int getIdNo() {
            return idNo;
        }

        public int getIsactive() {
            return isactive;
        }

        public void setEventDescEng(String eventDescEng) {
            this.eventDescEng = eventDescEng;
        }

        public void setEventDescHin(String eventDescHin) {
            this.eventDescHin = eventDescHin;
        }

        public void setEventEndDate(String eventEndDate) {
            this.eventEndDate = eventEndDate;
        }

        public void setEventOrgby(String eventOrgby) {
            this.eventOrgby = eventOrgby;
        }

        public void setEventStartDate(String eventStartDate) {
            this.eventStartDate = eventStartDate;
        }

        public void setEventTitleEng(String eventTitleEng) {
            this.eventTitleEng = eventTitleEng;
        }

        public void setEventTitleHin(String eventTitleHin) {
            this.eventTitleHin = eventTitleHin;
        }

        public void setIdNo(int idNo) {
            this.idNo = idNo;
        }

        public void setIsactive(int isactive) {
            this.isactive = isactive;
        }
    }
}
