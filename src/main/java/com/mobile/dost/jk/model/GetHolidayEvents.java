/*
 * Gson target for a response whose data object holds two lists, events and holidays, beside output
 * and reason strings. Gson fills the outer object first, then DataEntity, then each list element,
 * matching JSON keys through @SerializedName rather than field names. Dates, years and
 * descriptions all stay raw strings; nothing is parsed or checked. The outer class and each nested
 * class implement Serializable, and Gson fills the lists with ArrayList, so a parsed object can
 * also go through Java serialization.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetHolidayEvents implements Serializable {

    /**
     * Null when the response has no data key, so callers must check it before reaching either
     * list.
     */
    @SerializedName("data")
    @Expose
    private DataEntity data;
    @SerializedName("output")
    @Expose
    private String output;
    @SerializedName("reason")
    @Expose
    private String reason;

    public DataEntity getData() {
        return data;
    }

    public String getOutput() {
        return output;
    }

    public String getReason() {
        return reason;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Holds the event list from oEventModel and the holiday list from oHolidayModel. Either list
     * is null when its key is absent, and empty when the JSON array is empty.
     */
    public static class DataEntity implements Serializable {
        @SerializedName("oEventModel")
        @Expose
        private List<OeventmodelEntity> oeventmodel;
        @SerializedName("oHolidayModel")
        @Expose
        private List<OholidaymodelEntity> oholidaymodel;

        public List<OeventmodelEntity> getOeventmodel() {
            return oeventmodel;
        }

        public List<OholidaymodelEntity> getOholidaymodel() {
            return oholidaymodel;
        }

        public void setOeventmodel(List<OeventmodelEntity> oeventmodel) {
            this.oeventmodel = oeventmodel;
        }

        public void setOholidaymodel(List<OholidaymodelEntity> oholidaymodel) {
            this.oholidaymodel = oholidaymodel;
        }
    }

    /**
     * One event: English and Hindi title and description, start and end dates, and an organiser
     * value, each kept as the string sent.
     */
    public static class OeventmodelEntity implements Serializable {
        @SerializedName("event_desc_eng")
        @Expose
        private String eventDescEng;
        @SerializedName("event_desc_hin")
        @Expose
        private String eventDescHin;
        /**
         * Start and end dates stay in whatever string format the server sends; any comparison or
         * sorting by date must parse them first.
         */
        @SerializedName("event_end_date")
        @Expose
        private String eventEndDate;
        /**
         * The JSON key is event_orgBy with a capital B. Gson matches keys case-sensitively, so a
         * key spelled event_orgby would leave this field null.
         */
        @SerializedName("event_orgBy")
        @Expose
        private String eventOrgby;
        @SerializedName("event_start_date")
        @Expose
        private String eventStartDate;
        @SerializedName("event_title_eng")
        @Expose
        private String eventTitleEng;
        @SerializedName("event_title_hin")
        @Expose
        private String eventTitleHin;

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
    }

    /**
     * One holiday entry made of day, date, name, type and year strings.
     */
    public static class OholidaymodelEntity implements Serializable {
        /**
         * The key holiDay, with a capital D, fills the field holiday. The field can be renamed
         * freely, but the annotation value must match the server key exactly.
         */
        @SerializedName("holiDay")
        @Expose
        private String holiday;
        @SerializedName("holiday_date")
        @Expose
        private String holidayDate;
        /**
         * Name and Year come from capitalised keys, while holiday_date and type are lower case.
         */
        @SerializedName("Name")
        @Expose
        private String Name;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("Year")
        @Expose
        private String year;

        public String getHoliday() {
            return holiday;
        }

        public String getHolidayDate() {
            return holidayDate;
        }

        public String getName() {
            return Name;
        }

        public String getType() {
            return type;
        }

        public String getYear() {
            return year;
        }

        public void setHoliday(String holiday) {
            this.holiday = holiday;
        }

        public void setHolidayDate(String holidayDate) {
            this.holidayDate = holidayDate;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
