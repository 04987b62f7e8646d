/*
 * Declares the app's remote HTTP endpoints as a Retrofit service interface: a Retrofit instance
 * turns it into a proxy, and each method then builds a request whose relative path is resolved
 * against that instance's base URL. Callers supply the path segments and query maps, then run the
 * returned Call with execute() or enqueue(). Each response body is parsed into the named model
 * type by the instance's converter.
 */
package com.mobile.dost.jk.network;

import com.mobile.dost.jk.activities.news.DPRONewsDetailModel;
import com.mobile.dost.jk.activities.news.DPRONewsListModel;
import com.mobile.dost.jk.activities.news.npr.models.GetPRResponseModel;
import com.mobile.dost.jk.activities.news.npr.models.GetRebuttalResponseModel;
import com.mobile.dost.jk.model.AccessApiResponse;
import com.mobile.dost.jk.model.AllServiceModel;
import com.mobile.dost.jk.model.DownloadModel;
import com.mobile.dost.jk.model.GernalPOJO;
import com.mobile.dost.jk.model.GetHolidayEvents;
import com.mobile.dost.jk.model.LoginModel;
import com.mobile.dost.jk.model.NewsModel;
import com.mobile.dost.jk.model.NotificationModel;
import com.mobile.dost.jk.model.RatingReviewModel;
import com.mobile.dost.jk.model.ReasonDropDown;
import com.mobile.dost.jk.model.ResendOTPModel;
import com.mobile.dost.jk.model.SaralServicesListModel;
import com.mobile.dost.jk.model.ServiceConsumedModel;
import com.mobile.dost.jk.model.SubServiceModel;
import com.mobile.dost.jk.model.SubmitRating;
import com.mobile.dost.jk.model.TokenJavaModel;
import com.mobile.dost.jk.model.VerifyedUserModel;
import com.mobile.dost.jk.model.WhatsAppDataModel;
import com.mobile.dost.jk.v2.models.AllServiceApiDataModel;
import com.mobile.dost.jk.v2.models.BeneficiaryDataModel;
import com.mobile.dost.jk.v2.models.DepartmentDataModel;
import com.mobile.dost.jk.v2.models.GovermentApsModel;
import com.mobile.dost.jk.v2.models.HomeApiDataModel;
import com.mobile.dost.jk.v2.models.ServiceDetailsDataModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface APIInterface {

    @POST("values/Insert_Mobile_Email_Code_Request/{mobile}")
    Call<LoginModel> getLogin(@Path("mobile") String mobile);

    @POST("values/Update_Mobile_Email_Code_Request/{mobile}")
    Call<ResendOTPModel> resendOTP(@Path("mobile") String mobile);

    /**
     * The OTP goes in the path, while every map entry is appended as a query parameter. For
     * example, a map holding a=1 produces ".../{otp}?a=1".
     */
    @POST("values/Verify_PPPID_UserID_Code_Request/{otp}")
    Call<VerifyedUserModel> verifyUserLoginNew(@Path("otp") String otp, @QueryMap HashMap<String, String> map);

    @GET("values/getNews")
    Call<NewsModel> getNews();

    @GET("values/Download")
    Call<DownloadModel> getDownload();

    @GET("values/GetHolidayEvents")
    Call<GetHolidayEvents> GetHolidayEvents();

    @GET("values/MasterDetails")
    Call<ReasonDropDown> feedbackMasterDetails();

    @POST("values/Insert_Feedback_Request/{userid}")
    Call<SubmitRating> insertFeedbackRequest(@Path("userid") String userid, @QueryMap HashMap<String, String> map);

    @POST("values/Insert_Rating_Request/{userid}")
    Call<SubmitRating> insertRatingRequest(@Path("userid") String userid, @QueryMap HashMap<String, String> map);

    @POST("values/Insert_Appfeedabck_Request/{User_id}")
    Call<SubmitRating> insertAppRating(@Path("User_id") String User_id, @QueryMap HashMap<String, String> map);

    @GET("values/Rating_History/{userid}")
    Call<RatingReviewModel> ratingHistory(@Path("userid") String userid, @QueryMap HashMap<String, String> map);

    @GET("values/Get_DeptServices_New/{offset}")
    Call<SaralServicesListModel> getEUnnatServices(@Path("offset") String offset);

    @GET("values/Get_AllServices/{offset}")
    Call<SaralServicesListModel> geteUnnatServicesSearch(@Path("offset") String offset, @QueryMap HashMap<String, String> map);

    @GET("values/Get_SubServices/{ServiceId}")
    Call<SubServiceModel> getSubServices(@Path("ServiceId") String ServiceId);

    /**
     * Sends the same request as searchCatServiceAll but parses the reply into SubServiceModel, so
     * the caller picks the method by the model it needs.
     */
    @GET("values/SearchCatService/{id}")
    Call<SubServiceModel> searchCatService(@Path("id") String id, @QueryMap HashMap<String, String> map);

    @GET("values/SearchCatService/{id}")
    Call<AllServiceModel> searchCatServiceAll(@Path("id") String id, @QueryMap HashMap<String, String> map);

    /**
     * The argument fills the {offset} placeholder, whatever the caller's userId holds.
     */
    @GET("values/Events_History/{offset}")
    Call<ServiceConsumedModel> getFeedbackHistory(@Path("offset") String userId);

    @GET("values/GetAllNotifications/{User_id}")
    Call<NotificationModel> getNotifications(@Path("User_id") String User_id);

    @POST("values/Update_PPPInfo_Code_Request/{User_id}")
    Call<GernalPOJO> updateMobileDostProfile(@Path("User_id") String User_id, @QueryMap HashMap<String, String> map);

    /**
     * Takes no parameters and sends an empty POST body, so every call is an identical request.
     */
    @POST("values/Hit_AuthCall")
    Call<AccessApiResponse> eUnatJKAuth();

    @GET("values/WhatsUp")
    Call<WhatsAppDataModel> getWhatsUp();

    /**
     * The map is serialized by the configured converter as the request body rather than sent as
     * query parameters, unlike the other POST methods here.
     */
    @POST("getUrl")
    Call<TokenJavaModel> getJavaToken(@Body HashMap<String, String> parameters);

    /**
     * Unlike most paths in this interface, this one has no "values/" prefix, so its final URL
     * depends entirely on the base URL of the Retrofit instance that calls it.
     */
    @POST("api_all.php")
    Call<DPRONewsListModel> getNewsDPRO();

    @GET("values/AllBeneficiary")
    Call<BeneficiaryDataModel> getAllBeneficiaryV2();

    @GET("values/Search_benificeryNew/{sSearch}")
    Call<BeneficiaryDataModel> getAllBeneficiaryV2Search(@Path("sSearch") String sSearch);

    @GET("values/Alldepartment")
    Call<DepartmentDataModel> getAllDepartmentV2();

    @GET("values/Get_CategoryNew")
    Call<HomeApiDataModel> getCategoryV2();

    @GET("values/Get_SubServicesNew/{Serviceid}")
    Call<ServiceDetailsDataModel> getSubServicesType(
            @Path("Serviceid") String Serviceid,
            @QueryMap HashMap<String, String> map
    );

    /**
     * The parameter fills the {Commonid} placeholder, so the value passed must be whatever that
     * segment expects.
     */
    @GET("values/Get_SubServicesSearch/{Commonid}")
    Call<ServiceDetailsDataModel> getSubServicesTypeSearch(
            @Path("Commonid") String Serviceid,
            @QueryMap HashMap<String, String> map
    );

    @GET("values/AllServices/{services}")
    Call<AllServiceApiDataModel> getAllServicesV2(@Path("services") String services);

    @GET("values/Search_deprtmentNew/{sSearch}")
    Call<DepartmentDataModel> getAllDepartmentV2Search(@Path("sSearch") String sSearch);

    @POST("api_single.php")
    Call<DPRONewsDetailModel> getNewsDetailsDPRO(@QueryMap HashMap<String, String> map);

    /**
     * The trailing slash is part of the relative path, so the request URL ends in "GetPR/".
     */
    @GET("GetPR/")
    Call<GetPRResponseModel> getNewsDPROV2();

    @GET("GetRebuttal/")
    Call<GetRebuttalResponseModel> getRebuttalDPROV2();

    @GET("values/AllDownloadNew")
    Call<GovermentApsModel> allAppsNew();

    /**
     * The search text becomes one encoded path segment after "GetPR/". For example, "a/b" is sent
     * as "a%2Fb" and not as two segments.
     */
    @GET("GetPR/{searchItem}")
    Call<GetPRResponseModel> getNewsSearchDPROV2(@Path("searchItem") String searchItem);

    @GET("GetRebuttal/{searchItem}")
    Call<GetRebuttalResponseModel> getRebuttalSearchDPROV2(@Path("searchItem") String searchItem);
}
