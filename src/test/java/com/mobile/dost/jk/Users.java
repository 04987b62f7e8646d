package com.mobile.dost.jk;

import com.mobile.dost.jk.model.VerifyedUserModel;
import com.mobile.dost.jk.network.APIInterface;
import com.mobile.dost.jk.network.ApiClient;
import com.mobile.dost.jk.utils.MobileDost;

import java.util.HashMap;

/** Logs a user in through the stand-in's login and OTP check, as LoginActivity and VerifyOTP do. */
public final class Users {
    private Users() {
    }

    /** Logs in (creating the user with that name when new) and returns what the server holds. */
    public static VerifyedUserModel.DataEntity verify(Backend backend, String mobile, String name) throws Exception {
        APIInterface api = ApiClient.getClientAuthentication().create(APIInterface.class);
        api.getLogin(mobile).execute();
        HashMap<String, String> q = new HashMap<>();
        q.put("Mobile_Email", mobile);
        q.put("Name", name);
        q.put("Tokenid", "test-token");
        return api.verifyUserLoginNew(backend.server.otpFor(mobile), q).execute().body().getData().get(0);
    }

    /** A logged-in English user, stored as mSetLoginPref stores one; returns its "Id". */
    public static String logIn(Backend backend, String mobile, String name) throws Exception {
        VerifyedUserModel.DataEntity user = verify(backend, mobile, name);
        MobileDost.getInstance().getPrefrences().edit().putString("lang", "E")
                .putString("mobile", user.getMobileno()).putString("Id", user.getId() + "")
                .putString("Name", user.getName()).apply();
        return user.getId() + "";
    }
}
