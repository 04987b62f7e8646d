/*
 * Holds the decoded form of a JSON reply about one family record: an outer envelope with message
 * and status strings, a result object with the family's address, names and area codes, and inside
 * that a list of per-member records. Gson fills the three classes by reflection, matching each
 * JSON key named in @SerializedName to its field, so data flows from envelope to result to member
 * list, and callers read it back through the getters. No method computes anything: every getter
 * returns its field as stored and every setter overwrites it without checks. All three classes
 * implement Serializable, so a filled instance with its nested result and members can be written
 * out by Java serialization as one object graph, provided the member list it holds is itself
 * serializable, as Gson's default ArrayList is.
 */
package com.mobile.dost.jk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Outer reply envelope. Its three fields are independent: nothing here ties status to whether
 * result is present, so a caller must check result for null before walking into it, because Gson
 * leaves any key missing from the JSON as null.
 */
public class FamilyIDDetail implements Serializable{

    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Decoded from the "result" key. It is null when that key is missing or is JSON null, so a
     * chained read such as getResult().getFamilyid() needs a guard first.
     */
    @Expose
    @SerializedName("result")
    private ResultEntity result;
    /**
     * Kept as raw text. No comparison or parsing happens in this class, so whatever the server
     * sends, including an empty string, is stored exactly as is.
     */
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Returns the stored reference, which stays null until Gson fills the object or a setter runs.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Hands back the same ResultEntity instance held here, not a copy, so edits made through it
     * also change this envelope.
     */
    public ResultEntity getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Gson writes fields directly by reflection rather than calling these setters. The setters let
     * other code build or change a reply by hand, and each stores its argument unchanged, null
     * included.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class ResultEntity implements Serializable{
        /**
         * Stored as whatever string the server sends. This class does not decode or inspect its
         * content.
         */
        @Expose
        @SerializedName("documentUpload")
        private String documentupload;
        @Expose
        @SerializedName("familyBName")
        private String familybname;
        /**
         * The plain code and the LGD-suffixed code arrive under separate keys and are kept in
         * separate fields. Nothing here checks that they agree, and either can be null while the
         * other is set.
         */
        @Expose
        @SerializedName("familyBtCode")
        private String familybtcode;
        @Expose
        @SerializedName("familyBtCodeLGD")
        private String familybtcodelgd;
        /**
         * Same split as the block codes: a plain code, an LGD-suffixed code and a display name,
         * all read independently, so the name is never looked up from a code here.
         */
        @Expose
        @SerializedName("familyDcode")
        private String familydcode;
        @Expose
        @SerializedName("familyDcodeLGD")
        private String familydcodelgd;
        @Expose
        @SerializedName("familyDName")
        private String familydname;
        @Expose
        @SerializedName("familyHeadName")
        private String familyheadname;
        /**
         * The address parts, house number, street number, locality, landmark and pin code, are
         * separate strings. No full address is assembled in this class, so a caller must join them
         * and skip the null parts itself.
         */
        @Expose
        @SerializedName("familyHouseNumber")
        private String familyhousenumber;
        /**
         * Read from the key "familyId". Each member record holds its own family identifier under a
         * different key, and nothing here checks that the two values match.
         */
        @Expose
        @SerializedName("familyId")
        private String familyid;
        /**
         * Family income is a string here, while a member's totalIncome is an int, so comparing
         * them requires parsing this one first. A non-numeric value still decodes into this field
         * without error.
         */
        @Expose
        @SerializedName("familyIncome")
        private String familyincome;
        @Expose
        @SerializedName("familyLandMark")
        private String familylandmark;
        @Expose
        @SerializedName("familyLocality")
        private String familylocality;
        /**
         * Kept as a string, so any leading zeros or spaces in the JSON value survive unchanged.
         */
        @Expose
        @SerializedName("familyPinCode")
        private String familypincode;
        @Expose
        @SerializedName("familyStreetNumber")
        private String familystreetnumber;
        @Expose
        @SerializedName("familyWName")
        private String familywname;
        /**
         * Third code group, following the same plain, LGD and name pattern as the block and
         * district fields above.
         */
        @Expose
        @SerializedName("familyWvCode")
        private String familywvcode;
        @Expose
        @SerializedName("familyWvCodeLGD")
        private String familywvcodelgd;
        /**
         * Decoded from a JSON array. Gson builds an ArrayList holding one PppmemberdetailsEntity
         * per array element, in array order. A missing key gives null and an empty array gives an
         * empty list, so code that loops over members must handle both cases.
         */
        @Expose
        @SerializedName("pppMemberDetails")
        private List<PppmemberdetailsEntity> pppmemberdetails;

        /**
         * Each getter below returns its field exactly as stored, which is null for any key the
         * reply left out.
         */
        public String getDocumentupload() {
            return documentupload;
        }

        public String getFamilybname() {
            return familybname;
        }

        public String getFamilybtcode() {
            return familybtcode;
        }

        public String getFamilybtcodelgd() {
            return familybtcodelgd;
        }

        public String getFamilydcode() {
            return familydcode;
        }

        public String getFamilydcodelgd() {
            return familydcodelgd;
        }

        public String getFamilydname() {
            return familydname;
        }

        public String getFamilyheadname() {
            return familyheadname;
        }

        public String getFamilyhousenumber() {
            return familyhousenumber;
        }

        public String getFamilyid() {
            return familyid;
        }

        public String getFamilyincome() {
            return familyincome;
        }

        public String getFamilylandmark() {
            return familylandmark;
        }

        public String getFamilylocality() {
            return familylocality;
        }

        public String getFamilypincode() {
            return familypincode;
        }

        public String getFamilystreetnumber() {
            return familystreetnumber;
        }

        public String getFamilywname() {
            return familywname;
        }

        public String getFamilywvcode() {
            return familywvcode;
        }

        public String getFamilywvcodelgd() {
            return familywvcodelgd;
        }

        /**
         * Returns the live list rather than a copy, so adding or removing members through it
         * changes this ResultEntity.
         */
        public List<PppmemberdetailsEntity> getPppmemberdetails() {
            return pppmemberdetails;
        }

        /**
         * Each setter overwrites a single field with no validation. None of them touches another
         * field, so changing familydcode, for example, leaves familydcodelgd and familydname as
         * they were.
         */
        public void setDocumentupload(String documentupload) {
            this.documentupload = documentupload;
        }

        public void setFamilybname(String familybname) {
            this.familybname = familybname;
        }

        public void setFamilybtcode(String familybtcode) {
            this.familybtcode = familybtcode;
        }

        public void setFamilybtcodelgd(String familybtcodelgd) {
            this.familybtcodelgd = familybtcodelgd;
        }

        public void setFamilydcode(String familydcode) {
            this.familydcode = familydcode;
        }

        public void setFamilydcodelgd(String familydcodelgd) {
            this.familydcodelgd = familydcodelgd;
        }

        public void setFamilydname(String familydname) {
            this.familydname = familydname;
        }

        public void setFamilyheadname(String familyheadname) {
            this.familyheadname = familyheadname;
        }

        public void setFamilyhousenumber(String familyhousenumber) {
            this.familyhousenumber = familyhousenumber;
        }

        public void setFamilyid(String familyid) {
            this.familyid = familyid;
        }

        public void setFamilyincome(String familyincome) {
            this.familyincome = familyincome;
        }

        public void setFamilylandmark(String familylandmark) {
            this.familylandmark = familylandmark;
        }

        public void setFamilylocality(String familylocality) {
            this.familylocality = familylocality;
        }

        public void setFamilypincode(String familypincode) {
            this.familypincode = familypincode;
        }

        public void setFamilystreetnumber(String familystreetnumber) {
            this.familystreetnumber = familystreetnumber;
        }

        public void setFamilywname(String familywname) {
            this.familywname = familywname;
        }

        public void setFamilywvcode(String familywvcode) {
            this.familywvcode = familywvcode;
        }

        public void setFamilywvcodelgd(String familywvcodelgd) {
            this.familywvcodelgd = familywvcodelgd;
        }

        /**
         * Stores the caller's list reference itself, so later changes the caller makes to that
         * list show up here. For Java serialization of this object to succeed, the list passed in
         * must be a serializable implementation.
         */
        public void setPppmemberdetails(List<PppmemberdetailsEntity> pppmemberdetails) {
            this.pppmemberdetails = pppmemberdetails;
        }

    }

    /**
     * One member record from the array. It mixes int fields for numeric values and codes with
     * String fields for flags, names and identifiers. The chosen type decides how Gson treats a
     * gap: a missing or null key leaves an int at 0 but leaves a String at null.
     */
    public static class PppmemberdetailsEntity implements Serializable{
        /**
         * Kept as text, so any leading zeros survive. No format check is applied here.
         */
        @Expose
        @SerializedName("aadhaarNo")
        private String aadhaarno;
        /**
         * Land holding is split across three int fields, acres, kanal and marla, plus
         * totallandholding. This class does not compute the total from the parts. Because these
         * are ints, a fractional JSON number such as 1.5 makes Gson's decode fail instead of
         * rounding, while 1.0 decodes as 1.
         */
        @Expose
        @SerializedName("acres_landholding")
        private int acresLandholding;
        /**
         * Taken from the JSON as given, not derived from dob, so the two values can disagree. A
         * reply without "age" leaves 0, which is indistinguishable from a real age of zero.
         */
        @Expose
        @SerializedName("age")
        private int age;
        @Expose
        @SerializedName("bankAccountNumber")
        private String bankaccountnumber;
        /**
         * The flag and the card number come as separate strings, and no link between them is
         * enforced.
         */
        @Expose
        @SerializedName("bpl")
        private String bpl;
        @Expose
        @SerializedName("bplCardNO")
        private String bplcardno;
        @Expose
        @SerializedName("btName")
        private String btname;
        /**
         * The numeric code and its display name arrive under two keys, and this class never maps
         * one to the other. A missing "casteCategory" reads back as 0 while the name is null.
         */
        @Expose
        @SerializedName("casteCategory")
        private int castecategory;
        @Expose
        @SerializedName("casteCategoryName")
        private String castecategoryname;
        /**
         * The annotation string must stay spelled exactly like the server's key for this field to
         * be filled.
         */
        @Expose
        @SerializedName("disabiltyType")
        private String disabiltytype;
        @Expose
        @SerializedName("districtName")
        private String districtname;
        @Expose
        @SerializedName("divyangCategory")
        private String divyangcategory;
        /**
         * Being an int, 0 here means either a real zero or a missing key. This class keeps no
         * presence flag, so telling the two apart requires checking another field.
         */
        @Expose
        @SerializedName("divyangPercentage")
        private int divyangpercentage;
        /**
         * Dates such as this one and dob stay as raw strings. No date format is imposed here, so
         * callers must parse them and handle text that does not parse.
         */
        @Expose
        @SerializedName("divyangValidUpto")
        private String divyangvalidupto;
        @Expose
        @SerializedName("dob")
        private String dob;
        @Expose
        @SerializedName("email")
        private String email;
        /**
         * The key is "familyID" with a capital ID, unlike "familyId" in ResultEntity. Gson matches
         * keys case-sensitively, so each annotation must keep its own spelling.
         */
        @Expose
        @SerializedName("familyID")
        private String familyid;
        /**
         * Each person name, whether father, mother, spouse or the member, comes in first, last and
         * full forms, each with an LL-suffixed twin under its own key. The full name is stored as
         * sent, not built from the first and last names, so changing one form does not update the
         * others.
         */
        @Expose
        @SerializedName("fatherFirstName")
        private String fatherfirstname;
        @Expose
        @SerializedName("fatherFirstNameLL")
        private String fatherfirstnamell;
        @Expose
        @SerializedName("fatherFullName")
        private String fatherfullname;
        @Expose
        @SerializedName("fatherFullNameLL")
        private String fatherfullnamell;
        @Expose
        @SerializedName("fatherLastName")
        private String fatherlastname;
        @Expose
        @SerializedName("fatherLastNameLL")
        private String fatherlastnamell;
        @Expose
        @SerializedName("firstName")
        private String firstname;
        @Expose
        @SerializedName("firstNameLL")
        private String firstnamell;
        @Expose
        @SerializedName("fullName")
        private String fullname;
        @Expose
        @SerializedName("fullNameLL")
        private String fullnamell;
        /**
         * Free text. No set of allowed values is enforced.
         */
        @Expose
        @SerializedName("gender")
        private String gender;
        /**
         * Like the other yes/no-style fields in this class, it is a String, and its values are not
         * interpreted here.
         */
        @Expose
        @SerializedName("govtEmployee")
        private String govtemployee;
        @Expose
        @SerializedName("hasPanCard")
        private String haspancard;
        @Expose
        @SerializedName("ifscCode")
        private String ifsccode;
        @Expose
        @SerializedName("incometaxpayee")
        private String incometaxpayee;
        /**
         * The is...Verified flags are Strings, not booleans. Gson's string reading turns a JSON
         * true into the text "true" and a JSON number into its digits, so a caller must compare
         * text, and null means the key was absent.
         */
        @Expose
        @SerializedName("isBankVerified")
        private String isbankverified;
        @Expose
        @SerializedName("isBPLVerified")
        private String isbplverified;
        @Expose
        @SerializedName("isCasteVerified")
        private String iscasteverified;
        @Expose
        @SerializedName("isDemoAuth")
        private String isdemoauth;
        @Expose
        @SerializedName("isDivyang")
        private String isdivyang;
        @Expose
        @SerializedName("isDivyangVerified")
        private String isdivyangverified;
        @Expose
        @SerializedName("isDOBVerified")
        private String isdobverified;
        @Expose
        @SerializedName("isEngagementVerified")
        private String isengagementverified;
        @Expose
        @SerializedName("isFnameVerified")
        private String isfnameverified;
        @Expose
        @SerializedName("isGenderVerified")
        private String isgenderverified;
        /**
         * A String like the flags above. The class gives no meaning to its values.
         */
        @Expose
        @SerializedName("isHouseHoldOrMember")
        private String ishouseholdormember;
        @Expose
        @SerializedName("isIncomeVerified")
        private String isincomeverified;
        @Expose
        @SerializedName("isMaritalStatusVerified")
        private String ismaritalstatusverified;
        @Expose
        @SerializedName("isMnameVerified")
        private String ismnameverified;
        @Expose
        @SerializedName("isMobileVerified")
        private String ismobileverified;
        @Expose
        @SerializedName("isNameVerified")
        private String isnameverified;
        @Expose
        @SerializedName("isPanVerified")
        private String ispanverified;
        @Expose
        @SerializedName("isPlaceOfBirthVerified")
        private String isplaceofbirthverified;
        @Expose
        @SerializedName("isQualificationVerified")
        private String isqualificationverified;
        @Expose
        @SerializedName("isRelationWithHeadVerified")
        private String isrelationwithheadverified;
        @Expose
        @SerializedName("isResidenceVerified")
        private String isresidenceverified;
        @Expose
        @SerializedName("isSnameVerified")
        private String issnameverified;
        @Expose
        @SerializedName("isVoterIDVerified")
        private String isvoteridverified;
        /**
         * Second of the land-holding parts, following the same int rules as acresLandholding.
         */
        @Expose
        @SerializedName("kanal_landholding")
        private int kanalLandholding;
        @Expose
        @SerializedName("lastName")
        private String lastname;
        @Expose
        @SerializedName("lastNameLL")
        private String lastnamell;
        /**
         * A year kept as a string, so numeric comparisons need parsing first. An empty or
         * non-numeric value is stored without complaint.
         */
        @Expose
        @SerializedName("livingsinceyear")
        private String livingsinceyear;
        @Expose
        @SerializedName("maritalStatus")
        private String maritalstatus;
        /**
         * Third land-holding part. No conversion between acres, kanal and marla is done anywhere
         * in this class.
         */
        @Expose
        @SerializedName("marla_landholding")
        private int marlaLandholding;
        /**
         * Per-member identifier. The list is not checked for uniqueness, so duplicate members in
         * the reply are kept as separate entries.
         */
        @Expose
        @SerializedName("memberID")
        private String memberid;
        /**
         * Kept as text, so formatting such as a leading plus sign or leading zeros survives.
         */
        @Expose
        @SerializedName("mobileNo")
        private String mobileno;
        @Expose
        @SerializedName("motherFirstName")
        private String motherfirstname;
        @Expose
        @SerializedName("motherFirstNameLL")
        private String motherfirstnamell;
        @Expose
        @SerializedName("motherFullName")
        private String motherfullname;
        @Expose
        @SerializedName("motherFullNameLL")
        private String motherfullnamell;
        @Expose
        @SerializedName("motherLastName")
        private String motherlastname;
        @Expose
        @SerializedName("motherLastNameLL")
        private String motherlastnamell;
        /**
         * A code and name pair like casteCategory. A missing code reads back as 0.
         */
        @Expose
        @SerializedName("occupation")
        private int occupation;
        @Expose
        @SerializedName("occupationName")
        private String occupationname;
        /**
         * Held apart from haspancard, and nothing requires pan to be filled when that flag is set.
         */
        @Expose
        @SerializedName("pan")
        private String pan;
        /**
         * Four place-of-birth parts, from state down to ward or village, each stored as
         * independent text with no cross-check.
         */
        @Expose
        @SerializedName("placeofBirthBlockTown")
        private String placeofbirthblocktown;
        @Expose
        @SerializedName("placeofBirthDistrict")
        private String placeofbirthdistrict;
        @Expose
        @SerializedName("placeofBirthState")
        private String placeofbirthstate;
        @Expose
        @SerializedName("placeofBirthWardVillage")
        private String placeofbirthwardvillage;
        /**
         * A numeric code alongside its name in qualificationName, decoded separately. Gson fails
         * the whole decode if this key holds text that is not an integer.
         */
        @Expose
        @SerializedName("qualification")
        private int qualification;
        @Expose
        @SerializedName("qualificationName")
        private String qualificationname;
        /**
         * The key contains underscores and maps to a camel-case field. The code and the matching
         * name in relationshipwithhhName arrive separately and are never reconciled here.
         */
        @Expose
        @SerializedName("relationshipWithHH_codes")
        private int relationshipwithhhCodes;
        @Expose
        @SerializedName("relationshipWithHH_name")
        private String relationshipwithhhName;
        /**
         * Spouse names follow the same first, last, full and LL pattern as the other name groups.
         * They are all null for a member whose reply omits them.
         */
        @Expose
        @SerializedName("spouseFirstName")
        private String spousefirstname;
        @Expose
        @SerializedName("spouseFirstNameLL")
        private String spousefirstnamell;
        @Expose
        @SerializedName("spouseFullName")
        private String spousefullname;
        @Expose
        @SerializedName("spouseFullNameLL")
        private String spousefullnamell;
        @Expose
        @SerializedName("spouseLastName")
        private String spouselastname;
        @Expose
        @SerializedName("spouseLastNameLL")
        private String spouselastnamell;
        /**
         * An int, so an income above 2147483647 cannot be held and makes Gson's decode fail. A
         * missing key gives 0.
         */
        @Expose
        @SerializedName("totalIncome")
        private int totalincome;
        /**
         * Taken exactly as sent, not summed from the acres, kanal and marla fields, so it can
         * differ from their combination.
         */
        @Expose
        @SerializedName("totallandholding")
        private int totallandholding;
        /**
         * Stored as text with no format check.
         */
        @Expose
        @SerializedName("voterIDNo")
        private String voteridno;
        /**
         * A display name only. No matching code for it exists in this class.
         */
        @Expose
        @SerializedName("wvName")
        private String wvname;

        /**
         * Getters return each field unchanged: 0 for an int whose key was missing, and null for
         * such a String.
         */
        public String getAadhaarno() {
            return aadhaarno;
        }

        /**
         * Returns only the acres part. The kanal and marla parts and the server's total have their
         * own getters.
         */
        public int getAcresLandholding() {
            return acresLandholding;
        }

        public int getAge() {
            return age;
        }

        public String getBankaccountnumber() {
            return bankaccountnumber;
        }

        public String getBpl() {
            return bpl;
        }

        public String getBplcardno() {
            return bplcardno;
        }

        public String getBtname() {
            return btname;
        }

        public int getCastecategory() {
            return castecategory;
        }

        public String getCastecategoryname() {
            return castecategoryname;
        }

        public String getDisabiltytype() {
            return disabiltytype;
        }

        public String getDistrictname() {
            return districtname;
        }

        public String getDivyangcategory() {
            return divyangcategory;
        }

        public int getDivyangpercentage() {
            return divyangpercentage;
        }

        public String getDivyangvalidupto() {
            return divyangvalidupto;
        }

        public String getDob() {
            return dob;
        }

        public String getEmail() {
            return email;
        }

        public String getFamilyid() {
            return familyid;
        }

        public String getFatherfirstname() {
            return fatherfirstname;
        }

        public String getFatherfirstnamell() {
            return fatherfirstnamell;
        }

        public String getFatherfullname() {
            return fatherfullname;
        }

        public String getFatherfullnamell() {
            return fatherfullnamell;
        }

        public String getFatherlastname() {
            return fatherlastname;
        }

        public String getFatherlastnamell() {
            return fatherlastnamell;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getFirstnamell() {
            return firstnamell;
        }

        public String getFullname() {
            return fullname;
        }

        public String getFullnamell() {
            return fullnamell;
        }

        public String getGender() {
            return gender;
        }

        public String getGovtemployee() {
            return govtemployee;
        }

        public String getHaspancard() {
            return haspancard;
        }

        public String getIfsccode() {
            return ifsccode;
        }

        public String getIncometaxpayee() {
            return incometaxpayee;
        }

        /**
         * Returns raw text rather than a boolean, so a check such as
         * "true".equals(getIsbankverified()) stays null-safe.
         */
        public String getIsbankverified() {
            return isbankverified;
        }

        public String getIsbplverified() {
            return isbplverified;
        }

        public String getIscasteverified() {
            return iscasteverified;
        }

        public String getIsdemoauth() {
            return isdemoauth;
        }

        public String getIsdivyang() {
            return isdivyang;
        }

        public String getIsdivyangverified() {
            return isdivyangverified;
        }

        public String getIsdobverified() {
            return isdobverified;
        }

        public String getIsengagementverified() {
            return isengagementverified;
        }

        public String getIsfnameverified() {
            return isfnameverified;
        }

        public String getIsgenderverified() {
            return isgenderverified;
        }

        public String getIshouseholdormember() {
            return ishouseholdormember;
        }

        public String getIsincomeverified() {
            return isincomeverified;
        }

        public String getIsmaritalstatusverified() {
            return ismaritalstatusverified;
        }

        public String getIsmnameverified() {
            return ismnameverified;
        }

        public String getIsmobileverified() {
            return ismobileverified;
        }

        public String getIsnameverified() {
            return isnameverified;
        }

        public String getIspanverified() {
            return ispanverified;
        }

        public String getIsplaceofbirthverified() {
            return isplaceofbirthverified;
        }

        public String getIsqualificationverified() {
            return isqualificationverified;
        }

        public String getIsrelationwithheadverified() {
            return isrelationwithheadverified;
        }

        public String getIsresidenceverified() {
            return isresidenceverified;
        }

        public String getIssnameverified() {
            return issnameverified;
        }

        public String getIsvoteridverified() {
            return isvoteridverified;
        }

        /**
         * Returns the raw kanal count. The only combined figure available is getTotallandholding,
         * which returns the server's value.
         */
        public int getKanalLandholding() {
            return kanalLandholding;
        }

        public String getLastname() {
            return lastname;
        }

        public String getLastnamell() {
            return lastnamell;
        }

        public String getLivingsinceyear() {
            return livingsinceyear;
        }

        public String getMaritalstatus() {
            return maritalstatus;
        }

        public int getMarlaLandholding() {
            return marlaLandholding;
        }

        public String getMemberid() {
            return memberid;
        }

        public String getMobileno() {
            return mobileno;
        }

        public String getMotherfirstname() {
            return motherfirstname;
        }

        public String getMotherfirstnamell() {
            return motherfirstnamell;
        }

        public String getMotherfullname() {
            return motherfullname;
        }

        public String getMotherfullnamell() {
            return motherfullnamell;
        }

        public String getMotherlastname() {
            return motherlastname;
        }

        public String getMotherlastnamell() {
            return motherlastnamell;
        }

        public int getOccupation() {
            return occupation;
        }

        public String getOccupationname() {
            return occupationname;
        }

        public String getPan() {
            return pan;
        }

        public String getPlaceofbirthblocktown() {
            return placeofbirthblocktown;
        }

        public String getPlaceofbirthdistrict() {
            return placeofbirthdistrict;
        }

        public String getPlaceofbirthstate() {
            return placeofbirthstate;
        }

        public String getPlaceofbirthwardvillage() {
            return placeofbirthwardvillage;
        }

        public int getQualification() {
            return qualification;
        }

        public String getQualificationname() {
            return qualificationname;
        }

        public int getRelationshipwithhhCodes() {
            return relationshipwithhhCodes;
        }

        public String getRelationshipwithhhName() {
            return relationshipwithhhName;
        }

        public String getSpousefirstname() {
            return spousefirstname;
        }

        public String getSpousefirstnamell() {
            return spousefirstnamell;
        }

        public String getSpousefullname() {
            return spousefullname;
        }

        public String getSpousefullnamell() {
            return spousefullnamell;
        }

        public String getSpouselastname() {
            return spouselastname;
        }

        public String getSpouselastnamell() {
            return spouselastnamell;
        }

        /**
         * Returns 0 both for a reported zero income and for a reply that left the key out.
         */
        public int getTotalincome() {
            return totalincome;
        }

        public int getTotallandholding() {
            return totallandholding;
        }

        public String getVoteridno() {
            return voteridno;
        }

        public String getWvname() {
            return wvname;
        }

        /**
         * Setters overwrite one field each without range or format checks, so setAge(-1) or
         * setDivyangpercentage(150) is stored as given.
         */
        public void setAadhaarno(String aadhaarno) {
            this.aadhaarno = aadhaarno;
        }

        public void setAcresLandholding(int acresLandholding) {
            this.acresLandholding = acresLandholding;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setBankaccountnumber(String bankaccountnumber) {
            this.bankaccountnumber = bankaccountnumber;
        }

        public void setBpl(String bpl) {
            this.bpl = bpl;
        }

        public void setBplcardno(String bplcardno) {
            this.bplcardno = bplcardno;
        }

        public void setBtname(String btname) {
            this.btname = btname;
        }

        public void setCastecategory(int castecategory) {
            this.castecategory = castecategory;
        }

        public void setCastecategoryname(String castecategoryname) {
            this.castecategoryname = castecategoryname;
        }

        public void setDisabiltytype(String disabiltytype) {
            this.disabiltytype = disabiltytype;
        }

        public void setDistrictname(String districtname) {
            this.districtname = districtname;
        }

        public void setDivyangcategory(String divyangcategory) {
            this.divyangcategory = divyangcategory;
        }

        public void setDivyangpercentage(int divyangpercentage) {
            this.divyangpercentage = divyangpercentage;
        }

        public void setDivyangvalidupto(String divyangvalidupto) {
            this.divyangvalidupto = divyangvalidupto;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFamilyid(String familyid) {
            this.familyid = familyid;
        }

        public void setFatherfirstname(String fatherfirstname) {
            this.fatherfirstname = fatherfirstname;
        }

        public void setFatherfirstnamell(String fatherfirstnamell) {
            this.fatherfirstnamell = fatherfirstnamell;
        }

        public void setFatherfullname(String fatherfullname) {
            this.fatherfullname = fatherfullname;
        }

        public void setFatherfullnamell(String fatherfullnamell) {
            this.fatherfullnamell = fatherfullnamell;
        }

        public void setFatherlastname(String fatherlastname) {
            this.fatherlastname = fatherlastname;
        }

        public void setFatherlastnamell(String fatherlastnamell) {
            this.fatherlastnamell = fatherlastnamell;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public void setFirstnamell(String firstnamell) {
            this.firstnamell = firstnamell;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public void setFullnamell(String fullnamell) {
            this.fullnamell = fullnamell;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setGovtemployee(String govtemployee) {
            this.govtemployee = govtemployee;
        }

        public void setHaspancard(String haspancard) {
            this.haspancard = haspancard;
        }

        public void setIfsccode(String ifsccode) {
            this.ifsccode = ifsccode;
        }

        public void setIncometaxpayee(String incometaxpayee) {
            this.incometaxpayee = incometaxpayee;
        }

        /**
         * Accepts any text for a verification flag. Nothing restricts it to values the server
         * itself would send.
         */
        public void setIsbankverified(String isbankverified) {
            this.isbankverified = isbankverified;
        }

        public void setIsbplverified(String isbplverified) {
            this.isbplverified = isbplverified;
        }

        public void setIscasteverified(String iscasteverified) {
            this.iscasteverified = iscasteverified;
        }

        public void setIsdemoauth(String isdemoauth) {
            this.isdemoauth = isdemoauth;
        }

        public void setIsdivyang(String isdivyang) {
            this.isdivyang = isdivyang;
        }

        public void setIsdivyangverified(String isdivyangverified) {
            this.isdivyangverified = isdivyangverified;
        }

        public void setIsdobverified(String isdobverified) {
            this.isdobverified = isdobverified;
        }

        public void setIsengagementverified(String isengagementverified) {
            this.isengagementverified = isengagementverified;
        }

        public void setIsfnameverified(String isfnameverified) {
            this.isfnameverified = isfnameverified;
        }

        public void setIsgenderverified(String isgenderverified) {
            this.isgenderverified = isgenderverified;
        }

        public void setIshouseholdormember(String ishouseholdormember) {
            this.ishouseholdormember = ishouseholdormember;
        }

        public void setIsincomeverified(String isincomeverified) {
            this.isincomeverified = isincomeverified;
        }

        public void setIsmaritalstatusverified(String ismaritalstatusverified) {
            this.ismaritalstatusverified = ismaritalstatusverified;
        }

        public void setIsmnameverified(String ismnameverified) {
            this.ismnameverified = ismnameverified;
        }

        public void setIsmobileverified(String ismobileverified) {
            this.ismobileverified = ismobileverified;
        }

        public void setIsnameverified(String isnameverified) {
            this.isnameverified = isnameverified;
        }

        public void setIspanverified(String ispanverified) {
            this.ispanverified = ispanverified;
        }

        public void setIsplaceofbirthverified(String isplaceofbirthverified) {
            this.isplaceofbirthverified = isplaceofbirthverified;
        }

        public void setIsqualificationverified(String isqualificationverified) {
            this.isqualificationverified = isqualificationverified;
        }

        public void setIsrelationwithheadverified(String isrelationwithheadverified) {
            this.isrelationwithheadverified = isrelationwithheadverified;
        }

        public void setIsresidenceverified(String isresidenceverified) {
            this.isresidenceverified = isresidenceverified;
        }

        public void setIssnameverified(String issnameverified) {
            this.issnameverified = issnameverified;
        }

        public void setIsvoteridverified(String isvoteridverified) {
            this.isvoteridverified = isvoteridverified;
        }

        /**
         * Changing one land-holding part does not adjust totallandholding, so the two can drift
         * apart after edits.
         */
        public void setKanalLandholding(int kanalLandholding) {
            this.kanalLandholding = kanalLandholding;
        }

        public void setLastname(String lastname) {
            this.lastname = lastname;
        }

        public void setLastnamell(String lastnamell) {
            this.lastnamell = lastnamell;
        }

        public void setLivingsinceyear(String livingsinceyear) {
            this.livingsinceyear = livingsinceyear;
        }

        public void setMaritalstatus(String maritalstatus) {
            this.maritalstatus = maritalstatus;
        }

        public void setMarlaLandholding(int marlaLandholding) {
            this.marlaLandholding = marlaLandholding;
        }

        public void setMemberid(String memberid) {
            this.memberid = memberid;
        }

        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }

        public void setMotherfirstname(String motherfirstname) {
            this.motherfirstname = motherfirstname;
        }

        public void setMotherfirstnamell(String motherfirstnamell) {
            this.motherfirstnamell = motherfirstnamell;
        }

        public void setMotherfullname(String motherfullname) {
            this.motherfullname = motherfullname;
        }

        public void setMotherfullnamell(String motherfullnamell) {
            this.motherfullnamell = motherfullnamell;
        }

        public void setMotherlastname(String motherlastname) {
            this.motherlastname = motherlastname;
        }

        public void setMotherlastnamell(String motherlastnamell) {
            this.motherlastnamell = motherlastnamell;
        }

        public void setOccupation(int occupation) {
            this.occupation = occupation;
        }

        public void setOccupationname(String occupationname) {
            this.occupationname = occupationname;
        }

        public void setPan(String pan) {
            this.pan = pan;
        }

        public void setPlaceofbirthblocktown(String placeofbirthblocktown) {
            this.placeofbirthblocktown = placeofbirthblocktown;
        }

        public void setPlaceofbirthdistrict(String placeofbirthdistrict) {
            this.placeofbirthdistrict = placeofbirthdistrict;
        }

        public void setPlaceofbirthstate(String placeofbirthstate) {
            this.placeofbirthstate = placeofbirthstate;
        }

        public void setPlaceofbirthwardvillage(String placeofbirthwardvillage) {
            this.placeofbirthwardvillage = placeofbirthwardvillage;
        }

        public void setQualification(int qualification) {
            this.qualification = qualification;
        }

        public void setQualificationname(String qualificationname) {
            this.qualificationname = qualificationname;
        }

        /**
         * Updates only the code. Keeping relationshipwithhhName consistent with it is up to the
         * caller.
         */
        public void setRelationshipwithhhCodes(int relationshipwithhhCodes) {
            this.relationshipwithhhCodes = relationshipwithhhCodes;
        }

        public void setRelationshipwithhhName(String relationshipwithhhName) {
            this.relationshipwithhhName = relationshipwithhhName;
        }

        public void setSpousefirstname(String spousefirstname) {
            this.spousefirstname = spousefirstname;
        }

        public void setSpousefirstnamell(String spousefirstnamell) {
            this.spousefirstnamell = spousefirstnamell;
        }

        public void setSpousefullname(String spousefullname) {
            this.spousefullname = spousefullname;
        }

        public void setSpousefullnamell(String spousefullnamell) {
            this.spousefullnamell = spousefullnamell;
        }

        public void setSpouselastname(String spouselastname) {
            this.spouselastname = spouselastname;
        }

        public void setSpouselastnamell(String spouselastnamell) {
            this.spouselastnamell = spouselastnamell;
        }

        /**
         * Takes an int, so a caller holding a larger income must fit it into the int range before
         * storing it here.
         */
        public void setTotalincome(int totalincome) {
            this.totalincome = totalincome;
        }

        public void setTotallandholding(int totallandholding) {
            this.totallandholding = totallandholding;
        }

        public void setVoteridno(String voteridno) {
            this.voteridno = voteridno;
        }

        /**
         * Last setter. Like the others, it stores the argument as is, so passing null clears the
         * field.
         */
        public void setWvname(String wvname) {
            this.wvname = wvname;
        }
    }
}
