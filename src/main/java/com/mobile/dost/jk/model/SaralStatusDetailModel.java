/*
 * Models a Gson-parsed status reply whose only mapped top-level key, Result, is a single object
 * describing one tracked record. That object carries identifiers, department and service names in
 * English and Hindi, status and action text, dates and rating text, plus two nested lists. These
 * are the RunningStatus steps, with labels and an integer value, and the RatingCount name/value
 * pairs. Callers reach everything through getResult(), which is null when the key is absent, then
 * through the ResultEntity getters. Apart from the step value, every scalar stays a String, and no
 * dates, ratings or codes are parsed here.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaralStatusDetailModel {


    /**
     * Result is an object here, whereas SaralUserActivityStatusModel maps the same key to a list.
     * A JSON array under this key makes Gson throw a JsonSyntaxException instead of filling the
     * field.
     */
    @SerializedName("Result")
    @Expose
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Every field is a String or a list, so numeric-looking values arrive as text and need null
     * checks and conversion by the caller before any arithmetic.
     */
    public static class ResultEntity {

        /**
         * RatingStar and AverageRatings are both strings. A caller turning them into numbers, for
         * example with Float.parseFloat, must handle null and non-numeric text, which would throw.
         */
        @SerializedName("RatingStar")
        @Expose
        private String ratingstar;
        @SerializedName("SubmittedOn")
        @Expose
        private String submittedon;
        /**
         * Gson keeps the JSON array's order in this list, so callers that treat it as a sequence
         * of steps rely on the server's ordering.
         */
        @SerializedName("RunningStatus")
        @Expose
        private List<RunningstatusEntity> runningstatus;
        @SerializedName("AverageRatings")
        @Expose
        private String averageratings;
        /**
         * Status, ActionStatus, StatusInfo and the RunningStatus step codes are separate keys, and
         * this class does not relate or validate them against each other.
         */
        @SerializedName("Status")
        @Expose
        private String status;
        @SerializedName("RatingComments")
        @Expose
        private String ratingcomments;
        @SerializedName("LastActionTaken")
        @Expose
        private String lastactiontaken;
        @SerializedName("ActionStatus")
        @Expose
        private String actionstatus;
        @SerializedName("Name")
        @Expose
        private String name;
        @SerializedName("Remarks")
        @Expose
        private String remarks;
        /**
         * English and Hindi variants are mapped as separate keys: DepartmentEnglish with
         * DepartmentHindi, ServiceEnglish with ServiceHindi, and EstimatedDelivery with
         * EstimatedDeliveryHindi. Either one of a pair can be null independently of the other.
         */
        @SerializedName("DepartmentEnglish")
        @Expose
        private String departmentenglish;
        @SerializedName("CurrentLevel")
        @Expose
        private String currentlevel;
        /**
         * Several identifiers arrive side by side (ResponseID, SaralId, StatusTrackId,
         * ApplicationId, FileReferenceNo, ServiceId, DepartmentId), all as strings, so leading
         * zeros or non-digit characters survive unchanged.
         */
        @SerializedName("ResponseID")
        @Expose
        private String responseid;
        @SerializedName("EstimatedDelivery")
        @Expose
        private String estimateddelivery;
        @SerializedName("FileWithUser")
        @Expose
        private String filewithuser;
        @SerializedName("NextActionDue")
        @Expose
        private String nextactiondue;
        @SerializedName("DepartmentHindi")
        @Expose
        private String departmenthindi;
        @SerializedName("DepartmentId")
        @Expose
        private String departmentid;
        @SerializedName("EstimatedDeliveryHindi")
        @Expose
        private String estimateddeliveryhindi;
        @SerializedName("FileReferenceNo")
        @Expose
        private String filereferenceno;
        @SerializedName("ServiceId")
        @Expose
        private String serviceid;
        @SerializedName("LocationName")
        @Expose
        private String locationname;
        @SerializedName("ServiceHindi")
        @Expose
        private String servicehindi;
        @SerializedName("StatusInfo")
        @Expose
        private String statusinfo;
        /**
         * ResponseMsg sits inside Result here, not at the top level as in
         * SaralUserActivityStatusModel, so a top-level ResponseMsg key in this reply is ignored.
         */
        @SerializedName("ResponseMsg")
        @Expose
        private String responsemsg;
        @SerializedName("ServiceEnglish")
        @Expose
        private String serviceenglish;
        @SerializedName("SaralId")
        @Expose
        private String saralid;
        /**
         * UpdatedOn, SubmittedOn and NextActionDue are kept as raw strings; their format comes
         * from the server and is not checked.
         */
        @SerializedName("UpdatedOn")
        @Expose
        private String updatedon;
        @SerializedName("StatusTrackId")
        @Expose
        private String statustrackid;
        @SerializedName("ApplicationId")
        @Expose
        private String applicationid;
        @SerializedName("UpdatedBy")
        @Expose
        private String updatedby;
        /**
         * RatingCount is a list of name/value pairs rather than an object keyed by name, so
         * looking up one entry means scanning the list for a matching getName().
         */
        @SerializedName("RatingCount")
        @Expose
        private List<RatingcountEntity> ratingcount;

        public String getRatingstar() {
            return ratingstar;
        }

        public String getSubmittedon() {
            return submittedon;
        }

        public List<RunningstatusEntity> getRunningstatus() {
            return runningstatus;
        }

        public String getAverageratings() {
            return averageratings;
        }

        public String getStatus() {
            return status;
        }

        public String getRatingcomments() {
            return ratingcomments;
        }

        public String getLastactiontaken() {
            return lastactiontaken;
        }

        public String getActionstatus() {
            return actionstatus;
        }

        public String getName() {
            return name;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getDepartmentenglish() {
            return departmentenglish;
        }

        public String getCurrentlevel() {
            return currentlevel;
        }

        public String getResponseid() {
            return responseid;
        }

        public String getEstimateddelivery() {
            return estimateddelivery;
        }

        public String getFilewithuser() {
            return filewithuser;
        }

        public String getNextactiondue() {
            return nextactiondue;
        }

        public String getDepartmenthindi() {
            return departmenthindi;
        }

        public String getDepartmentid() {
            return departmentid;
        }

        public String getEstimateddeliveryhindi() {
            return estimateddeliveryhindi;
        }

        public String getFilereferenceno() {
            return filereferenceno;
        }

        public String getServiceid() {
            return serviceid;
        }

        public String getLocationname() {
            return locationname;
        }

        public String getServicehindi() {
            return servicehindi;
        }

        public String getStatusinfo() {
            return statusinfo;
        }

        public String getResponsemsg() {
            return responsemsg;
        }

        public String getServiceenglish() {
            return serviceenglish;
        }

        public String getSaralid() {
            return saralid;
        }

        public String getUpdatedon() {
            return updatedon;
        }

        public String getStatustrackid() {
            return statustrackid;
        }

        public String getApplicationid() {
            return applicationid;
        }

        public String getUpdatedby() {
            return updatedby;
        }

        public List<RatingcountEntity> getRatingcount() {
            return ratingcount;
        }

        public void setRatingstar(String ratingstar) {
            this.ratingstar = ratingstar;
        }

        public void setSubmittedon(String submittedon) {
            this.submittedon = submittedon;
        }

        public void setRunningstatus(List<RunningstatusEntity> runningstatus) {
            this.runningstatus = runningstatus;
        }

        public void setAverageratings(String averageratings) {
            this.averageratings = averageratings;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setRatingcomments(String ratingcomments) {
            this.ratingcomments = ratingcomments;
        }

        public void setLastactiontaken(String lastactiontaken) {
            this.lastactiontaken = lastactiontaken;
        }

        public void setActionstatus(String actionstatus) {
            this.actionstatus = actionstatus;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setDepartmentenglish(String departmentenglish) {
            this.departmentenglish = departmentenglish;
        }

        public void setCurrentlevel(String currentlevel) {
            this.currentlevel = currentlevel;
        }

        public void setResponseid(String responseid) {
            this.responseid = responseid;
        }

        public void setEstimateddelivery(String estimateddelivery) {
            this.estimateddelivery = estimateddelivery;
        }

        public void setFilewithuser(String filewithuser) {
            this.filewithuser = filewithuser;
        }

        public void setNextactiondue(String nextactiondue) {
            this.nextactiondue = nextactiondue;
        }

        public void setDepartmenthindi(String departmenthindi) {
            this.departmenthindi = departmenthindi;
        }

        public void setDepartmentid(String departmentid) {
            this.departmentid = departmentid;
        }

        public void setEstimateddeliveryhindi(String estimateddeliveryhindi) {
            this.estimateddeliveryhindi = estimateddeliveryhindi;
        }

        public void setFilereferenceno(String filereferenceno) {
            this.filereferenceno = filereferenceno;
        }

        public void setServiceid(String serviceid) {
            this.serviceid = serviceid;
        }

        public void setLocationname(String locationname) {
            this.locationname = locationname;
        }

        public void setServicehindi(String servicehindi) {
            this.servicehindi = servicehindi;
        }

        public void setStatusinfo(String statusinfo) {
            this.statusinfo = statusinfo;
        }

        public void setResponsemsg(String responsemsg) {
            this.responsemsg = responsemsg;
        }

        public void setServiceenglish(String serviceenglish) {
            this.serviceenglish = serviceenglish;
        }

        public void setSaralid(String saralid) {
            this.saralid = saralid;
        }

        public void setUpdatedon(String updatedon) {
            this.updatedon = updatedon;
        }

        public void setStatustrackid(String statustrackid) {
            this.statustrackid = statustrackid;
        }

        public void setApplicationid(String applicationid) {
            this.applicationid = applicationid;
        }

        public void setUpdatedby(String updatedby) {
            this.updatedby = updatedby;
        }

        public void setRatingcount(List<RatingcountEntity> ratingcount) {
            this.ratingcount = ratingcount;
        }
    }

    /**
     * One entry in the RunningStatus list, with a top label, a short and a full bottom label, a
     * status code and an integer value.
     */
    public static class RunningstatusEntity {

        @SerializedName("bottomLabel")
        @Expose
        private String bottomlabel;
        @SerializedName("bottomLabelFull")
        @Expose
        private String bottomlabelfull;
        @SerializedName("StatusCode")
        @Expose
        private String statuscode;
        @SerializedName("topLabel")
        @Expose
        private String toplabel;
        /**
         * The lowercase key value is distinct from the capitalised Value used by
         * RatingcountEntity, because JSON keys are case-sensitive. As a primitive int it reads 0
         * when missing, and a fractional JSON number such as 1.5 makes Gson throw rather than
         * truncate.
         */
        @SerializedName("value")
        @Expose
        private int value;

        public String getBottomlabel() {
            return bottomlabel;
        }

        public String getBottomlabelfull() {
            return bottomlabelfull;
        }

        public String getStatuscode() {
            return statuscode;
        }

        public String getToplabel() {
            return toplabel;
        }

        public int getValue() {
            return value;
        }

        public void setBottomlabel(String bottomlabel) {
            this.bottomlabel = bottomlabel;
        }

        public void setBottomlabelfull(String bottomlabelfull) {
            this.bottomlabelfull = bottomlabelfull;
        }

        public void setStatuscode(String statuscode) {
            this.statuscode = statuscode;
        }

        public void setToplabel(String toplabel) {
            this.toplabel = toplabel;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * One name/value pair from the RatingCount list. Both parts stay strings, so counts need
     * converting before they can be summed or compared numerically.
     */
    public static class RatingcountEntity {

        @SerializedName("Name")
        @Expose
        private String name;
        /**
         * Value is a String, unlike RunningstatusEntity's int value, so a JSON number such as 12
         * arrives as the text "12".
         */
        @SerializedName("Value")
        @Expose
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
