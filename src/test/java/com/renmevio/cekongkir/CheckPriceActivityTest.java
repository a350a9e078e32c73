/*
 * Runs CheckPriceActivity for each courier type against the local ApiServer. A filled form must
 * start ResultActivity with the cities' ids, the typed names, the weight and the courier. A bad
 * form must start nothing and show a toast or field error, and a failed or abandoned city load
 * must leave the next form unharmed.
 */
package com.renmevio.cekongkir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.renmevio.cekongkir.activity.CheckPriceActivity;
import com.renmevio.cekongkir.activity.ResultActivity;
import com.renmevio.cekongkir.service.RESTClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CheckPriceActivityTest extends ApiTest {

    static Intent intent(String type) {
        return new Intent(RuntimeEnvironment.getApplication(), CheckPriceActivity.class).putExtra("type", type);
    }

    static CheckPriceActivity form(String type) throws InterruptedException {
        return openForm(intent(type));
    }

    static void fill(CheckPriceActivity form, String origin, String destination, String weight) {
        ((EditText) form.findViewById(R.id.editTextOrigin)).setText(origin);
        ((EditText) form.findViewById(R.id.editTextDestination)).setText(destination);
        ((EditText) form.findViewById(R.id.editTextWeight)).setText(weight);
        // The assertions run right after this click with no looper idle, so they rely on the
        // button finishing its work before performClick returns.
        form.findViewById(R.id.btn_CekOngkir).performClick();
    }

    @Test
    public void knownCitiesOpenResultsWithTheirListPositions() throws InterruptedException {
        for (String type : TYPES) {
            CheckPriceActivity form = form(type);
            AutoCompleteTextView origin = form.findViewById(R.id.editTextOrigin);
            // This ties the test to the server's cities.csv: ten cities with Jakarta first.
            assertEquals(10, origin.getAdapter().getCount());
            assertEquals("Jakarta", origin.getAdapter().getItem(0));

            // Lowercase bandung still matches, and the extras keep the names as typed. Origin 2
            // and destination 5 are those cities' 1-based rows, the same numbers ApiServer gives
            // as city_id.
            fill(form, "bandung", "Surabaya", "1500");
            Intent result = shadowOf(form).getNextStartedActivity();
            assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
            assertEquals("2", result.getStringExtra("origin"));
            assertEquals("5", result.getStringExtra("destination"));
            assertEquals("bandung", result.getStringExtra("asal"));
            assertEquals("Surabaya", result.getStringExtra("tujuan"));
            assertEquals("1500", result.getStringExtra("weight"));
            assertEquals(type, result.getStringExtra("service"));
        }
    }

    @Test
    public void incompleteFormOrUnknownCityOpensNothing() throws InterruptedException {
        for (String type : TYPES) {
            CheckPriceActivity form = form(type);
            EditText origin = form.findViewById(R.id.editTextOrigin);
            EditText destination = form.findViewById(R.id.editTextDestination);

            fill(form, "Jakarta", "Medan", "");
            assertEquals("Silahkan lengkapi form diatas", ShadowToast.getTextOfLatestToast());

            // A prefix such as Jak is not a match; only a whole city name counts.
            fill(form, "Jak", "Medan", "1000");
            assertEquals(form.getString(R.string.error_origin_not_found), origin.getError().toString());

            // Two names in one field match no single city, so the destination error shows even
            // though the origin is valid.
            fill(form, "Jakarta", "medan, palembang", "1000");
            assertEquals(form.getString(R.string.error_destination_not_found), destination.getError().toString());
            assertNull(shadowOf(form).getNextStartedActivity());
        }
    }

    @Test
    public void cityErrorAnswerOrLeavingTheFormSparesTheNextForm() throws InterruptedException {
        // From here on, AsyncTask work runs on the thread that starts it instead of a background
        // pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        for (String type : TYPES) {
            // ApiServer has no context under /missing/, so the city request is answered 404 and
            // this form's field must stay without an adapter.
            RESTClient.BASE_URL = api.url() + "missing/";
            AutoCompleteTextView failed = Robolectric.buildActivity(CheckPriceActivity.class, intent(type)).setup().get().findViewById(R.id.editTextOrigin);
            RESTClient.BASE_URL = api.url();
            // This form is torn down right after starting, and the next form for the same courier
            // must still get all ten cities.
            Robolectric.buildActivity(CheckPriceActivity.class, intent(type)).create().start().stop().destroy();

            AutoCompleteTextView next = form(type).findViewById(R.id.editTextOrigin);
            assertEquals(10, next.getAdapter().getCount());
            assertNull(failed.getAdapter());
        }
    }
}
