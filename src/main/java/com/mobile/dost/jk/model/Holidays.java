/*
 * Holds a holiday list under data, beside output and reason strings. Most fields are public, and
 * only some carry @SerializedName. Fields without it, such as output, holiday_date, holiDay and
 * type, match JSON keys by their exact field names. No field here has @Expose, so a Gson built to
 * require that annotation would skip every field.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Holidays {
    /**
     * Gson replaces this with a new list when the data key is present; otherwise it stays null.
     */
    public List<Datum> data = null;
    public String output;
    public String reason;

    public List<Datum> getData() {
        return data;
    }

    public String getOutput() {
        return output;
    }

    public String getReason() {
        return reason;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setOutput(String output) {
        this.output = output;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Datum has only the six-argument constructor. Gson, finding no no-argument constructor,
     * creates instances without calling it and sets the fields straight from the JSON.
     */
    public static class Datum {

        /**
         * id_no and isActive are ints filled from Id_no and IsActive; a missing key leaves 0, the
         * same as an explicit 0.
         */
        @SerializedName("Id_no")
        public int id_no;
        public String holiday_date;
        public String holiDay;
        public String type;
        @SerializedName("Year")
        public String year;
        @SerializedName("IsActive")
        public int isActive;

        public Datum(int id_no, String holiday_date, String holiDay, String type, String year, int isActive) {
            this.id_no = id_no;
            this.holiday_date = holiday_date;
            this.holiDay = holiDay;
            this.type = type;
            this.year = year;
            this.isActive = isActive;
        }

        public String getHoliDay() {
            return holiDay;
        }

        public String getHoliday_date() {
            return holiday_date;
        }

        public int getId_no() {
            return id_no;
        }

        public int getIsActive() {
            return isActive;
        }

        public String getType() {
            return type;
        }

        public String getYear() {
            return year;
        }

        public void setHoliDay(String holiDay) {
            this.holiDay = holiDay;
        }

        public void setHoliday_date(String holiday_date) {
            this.holiday_date = holiday_date;
        }

        public void setId_no(int id_no) {
            this.id_no = id_no;
        }

        public void setIsActive(int isActive) {
            this.isActive = isActive;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }

}
