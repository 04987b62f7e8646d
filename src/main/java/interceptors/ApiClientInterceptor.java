package interceptors;

import com.mobile.dost.jk.network.ApiClient;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ApiClientInterceptor implements Interceptor {

    /**
     * Set once, so each instance sends every request through one handler; use two instances for
     * both.
     */
    public final int mode;

    public ApiClientInterceptor(int mode) {
        this.mode = mode;
    }

    // Mode 0 asks for JSON; any other mode passes the request through as it is.
    @Override
    public final Response intercept(final Chain chain) {
        switch (mode) {
            case 0:
                return ApiClient.acceptJsonIntercept(chain);
            default:
                return ApiClient.passThroughIntercept(chain);
        }
    }
}
