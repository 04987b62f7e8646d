/*
 * Checks the Retrofit client from ApiClient against the Backend rule's server, through the
 * asynchronous enqueue path. enqueue puts either the parsed body or the failure throwable into one
 * reference and waits until it is set, so each test only has to inspect which kind came back.
 */
package com.mobile.dost.jk.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mobile.dost.jk.Backend;
import com.mobile.dost.jk.v2.models.HomeApiDataModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    @Rule
    public Backend backend = new Backend();

    private static AtomicReference<Object> enqueue(Call<HomeApiDataModel> call) {
        AtomicReference<Object> result = new AtomicReference<>();
        call.enqueue(new Callback<HomeApiDataModel>() {
            @Override
            public void onResponse(Call<HomeApiDataModel> call, Response<HomeApiDataModel> response) {
                result.set(response.body());
            }

            @Override
            public void onFailure(Call<HomeApiDataModel> call, Throwable t) {
                result.set(t);
            }
        });
        Backend.await(() -> result.get() != null);
        return result;
    }

    @Test
    public void reachesTheBackendAndParsesAModel() {
        Object body = enqueue(ApiClient.getClientAuthentication().create(APIInterface.class).getCategoryV2()).get();
        HomeApiDataModel model = (HomeApiDataModel) body;
        assertEquals("success", model.getOutput());
        assertEquals(3, model.getData().size());
    }

    @Test
    public void aServerThatIsDownEndsInOnFailure() {
        // With the server stopped the connection cannot be made, and Retrofit reports that through
        // onFailure with an IOException.
        backend.server.stop();
        Object result = enqueue(ApiClient.getClientAuthentication().create(APIInterface.class).getCategoryV2()).get();
        assertTrue(result instanceof java.io.IOException);
        // Starts a new server on the port the stopped one had and stores it back in the rule's
        // field.
        backend.server = BackendServer.start(backend.server.port());
    }
}
