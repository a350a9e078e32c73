/*
 * Base class for the Robolectric tests that need the API. One ApiServer on a free loopback port
 * (port 0) serves every test in a class and reads its data from stubs/rajaongkir relative to the
 * working directory. Before each test, RESTClient.BASE_URL is reset to that server, which undoes
 * any test that pointed it elsewhere. waitUntil and openForm let a test block until work finished
 * off the main thread has reached the views.
 */
package com.renmevio.cekongkir;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;

import com.renmevio.cekongkir.activity.CheckPriceActivity;
import com.renmevio.cekongkir.service.RESTClient;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import rajaongkir.ApiServer;

/** Points the app at the API stand-in on 127.0.0.1, and waits for the app's requests. */
public abstract class ApiTest {
    static final String[] TYPES = {"jne", "tiki", "pos"};
    static ApiServer api;

    @BeforeClass
    public static void startApi() throws IOException {
        api = new ApiServer(0, Paths.get("stubs", "rajaongkir"));
    }

    @AfterClass
    public static void stopApi() {
        api.stop();
    }

    @Before
    public void pointAppAtApi() {
        // This reset matters because BASE_URL is static: a test that changes it would otherwise
        // leak the change into later tests in the same JVM.
        RESTClient.BASE_URL = api.url();
    }

    /** Runs the main looper until done holds, for 10 seconds at most. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs everything posted to the main looper before the condition is checked, so
            // results handed back to the main thread can reach the views.
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            // The deadline is checked only after a failed condition, so a condition that is
            // already true passes even if the idle took long.
            if (System.currentTimeMillis() > deadline) fail("timed out");
            Thread.sleep(20);
        }
    }

    /** Opens the form for a courier and waits until both city fields hold the loaded cities. */
    public static CheckPriceActivity openForm(Intent intent) throws InterruptedException {
        CheckPriceActivity form = Robolectric.buildActivity(CheckPriceActivity.class, intent).setup().get();
        AutoCompleteTextView origin = form.findViewById(R.id.editTextOrigin);
        AutoCompleteTextView destination = form.findViewById(R.id.editTextDestination);
        waitUntil(() -> origin.getAdapter() != null && destination.getAdapter() != null);
        return form;
    }
}
