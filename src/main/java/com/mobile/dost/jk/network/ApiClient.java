package com.mobile.dost.jk.network;

import android.os.Handler;
import android.os.Looper;

import com.mobile.dost.jk.R;
import com.mobile.dost.jk.utils.MobileDost;

import java.io.IOException;

import interceptors.ApiClientInterceptor;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of the app's three backends. Their base URLs are settings (string resources).
 */
public final class ApiClient {

    private ApiClient() {
    }

    public static Retrofit getClientAuthentication() {
        return build(R.string.api_base_url, 0);
    }

    public static Retrofit getClientAuthenticationDPRO() {
        return build(R.string.dpro_base_url, 1);
    }

    public static Retrofit getClientAuthenticationDPROV2() {
        return build(R.string.dprov2_base_url, 1);
    }

    private static Retrofit build(int baseUrl, int mode) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ApiClientInterceptor(mode))
                .build();
        return new Retrofit.Builder()
                .baseUrl(MobileDost.getInstance().getString(baseUrl))
                .client(client)
                // callbacks on the main thread, where the screens touch their views
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /** The app's own backend answers JSON. */
    public static Response acceptJsonIntercept(Interceptor.Chain chain) {
        return proceed(chain, chain.request().newBuilder().header("Accept", "application/json").build());
    }

    /** The news backends are sent the request as it is. */
    public static Response passThroughIntercept(Interceptor.Chain chain) {
        return proceed(chain, chain.request());
    }

    // Rethrows an IOException unchecked, so that OkHttp still hands it to Retrofit's onFailure.
    private static Response proceed(Interceptor.Chain chain, okhttp3.Request request) {
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            throw ApiClient.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
