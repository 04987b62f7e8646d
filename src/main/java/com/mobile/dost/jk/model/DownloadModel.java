/*
 * Gson data holder for a downloads reply: output and reason strings plus a data array of
 * downloadable items. Each item has English and Hindi titles and descriptions, an image URL, a
 * download URL, a download date kept as text and a boolean status. Every field is filled from the
 * JSON key named in its @SerializedName, and nothing is parsed or checked beyond what Gson does.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownloadModel {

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
        /**
         * The key is lowercase "id", unlike "Id" in the service and department models. Gson
         * matches keys case-sensitively, so a reply that sends "Id" leaves this field at 0.
         */
        @Expose
        @SerializedName("id")
        private int id;
        /**
         * The Hindi and English titles and descriptions are separate fields. A caller shows one
         * language by taking the title and description from the same pair.
         */
        @Expose
        @SerializedName("Hin_title")
        private String hinTitle;
        @Expose
        @SerializedName("Eng_title")
        private String engTitle;
        @Expose
        @SerializedName("Hin_description")
        private String hinDescription;
        @Expose
        @SerializedName("Eng_description")
        private String engDescription;
        @Expose
        @SerializedName("image_url")
        private String imageUrl;
        @Expose
        @SerializedName("download_url")
        private String downloadUrl;

        /**
         * This getter is declared before its field. Java allows members in any order, and Gson
         * fills fields by reflection wherever they are declared.
         */
        public String getDownloadDt() {
            return downloadDt;
        }

        /**
         * Kept as the raw text the server sends. No date parsing happens here, so the format
         * depends entirely on the reply.
         */
        @Expose
        @SerializedName("download_dt")
        private String downloadDt;

        /**
         * Gson expects JSON true or false here, and the field stays false when the key is missing.
         */
        @Expose
        @SerializedName("status")
        private boolean status;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getEngDescription() {
            return engDescription;
        }

        public String getEngTitle() {
            return engTitle;
        }

        public String getHinDescription() {
            return hinDescription;
        }

        public String getHinTitle() {
            return hinTitle;
        }

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public boolean getStatus() {
            return status;
        }

        public void setDownloadDt(String downloadDt) {
            this.downloadDt = downloadDt;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setEngDescription(String engDescription) {
            this.engDescription = engDescription;
        }

        public void setEngTitle(String engTitle) {
            this.engTitle = engTitle;
        }

        public void setHinDescription(String hinDescription) {
            this.hinDescription = hinDescription;
        }

        public void setHinTitle(String hinTitle) {
            this.hinTitle = hinTitle;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }


    }
}
