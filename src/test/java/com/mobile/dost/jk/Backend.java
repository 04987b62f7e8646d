package com.mobile.dost.jk;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import backend.BackendServer;

/**
 * Runs the backend stand-in for one test, on the port that the app's setting names, and waits for
 * the app's Retrofit callbacks.
 */
public class Backend extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() {
        String url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        server = BackendServer.start(Uri.parse(url).getPort());
    }

    /** Restarts the stand-in on its port with its data changed as given, as a server whose data changed answers. */
    public void restartWith(Consumer<JsonObject> change) throws IOException {
        JsonObject data = JsonParser.parseString(Files.readString(Path.of("stubs/backend/catalogue.json"))).getAsJsonObject();
        change.accept(data);
        Path copy = Files.createTempFile("catalogue", ".json");
        Files.writeString(copy, data.toString());
        int port = server.port();
        server.stop();
        System.setProperty("backend.data", copy.toString());
        try {
            server = BackendServer.start(port);
        } finally {
            System.clearProperty("backend.data");
            Files.delete(copy);
        }
    }

    /** The Timer threads running now (java.util.Timer names its thread "Timer-n"). */
    public static Set<Thread> timers() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).collect(Collectors.toSet());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (Retrofit answers on the main looper). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
