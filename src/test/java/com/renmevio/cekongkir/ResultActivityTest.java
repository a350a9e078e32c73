/*
 * Opens ResultActivity for each courier with fixed route extras and checks what it shows against
 * the local ApiServer. Each service should get one row with a formatted price and delivery time.
 * An overweight parcel should show the no-shipments view, and an error answer should leave the
 * list empty and log a message. A screen closed early must not disturb the next one.
 */
package com.renmevio.cekongkir;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.renmevio.cekongkir.activity.ResultActivity;
import com.renmevio.cekongkir.helper.Constants;
import com.renmevio.cekongkir.model.CostsModel;
import com.renmevio.cekongkir.service.RESTClient;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest extends ApiTest {
    static final String[] TITLES = {"JNE", "TIKI", "POS INDONESIA"};

    /**
     * origin and destination are city ids in ApiServer's 1-based numbering, and weight is grams as
     * text. asal and tujuan are fixed display names.
     */
    static ActivityController<ResultActivity> build(String type, String origin, String destination, String weight) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("origin", origin).putExtra("destination", destination)
                .putExtra("asal", "Jakarta").putExtra("tujuan", "Surabaya")
                .putExtra("weight", weight).putExtra("service", type);
        return Robolectric.buildActivity(ResultActivity.class, intent);
    }

    static ResultActivity open(String type, String origin, String destination, String weight) {
        return build(type, origin, destination, weight).setup().get();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsOneRowPerServiceOfTheRoute() throws InterruptedException, IOException {
        for (int t = 0; t < TYPES.length; t++) {
            ResultActivity result = open(TYPES[t], "1", "5", "2500");
            assertEquals(TITLES[t], result.getTitle().toString());
            RecyclerView list = result.findViewById(R.id.recyclerViewPrice);
            waitUntil(() -> list.getAdapter().getItemCount() > 0);

            // Asks the server directly with the same arguments, so the expected rows come from the
            // same data rather than from numbers copied into the test.
            List<CostsModel> expected = RESTClient.getRestClient().getCost(Constants.API_KEY, "1", "5", 2500, TYPES[t])
                    .execute().body().getRajaongkir().getResults().get(0).getCosts();
            assertEquals(expected.size(), list.getAdapter().getItemCount());
            // RecyclerView creates row views only during layout, so the list is measured and laid
            // out at 1080 by 1920 first. A row that did not fit would make getChildAt return null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < expected.size(); i++) {
                View row = list.getChildAt(i);
                assertEquals(expected.get(i).getService(), text(row, R.id.txtService));
                assertEquals(expected.get(i).getDescription(), text(row, R.id.txtDescription));
                // Only the first price of each service is shown. For example, etd 2-3 appears as
                // 2-3 day(s), and value 12000 as Rp. 12000,-.
                assertEquals(expected.get(i).getCost().get(0).getEtd() + " day(s)", text(row, R.id.txtETA));
                assertEquals("Rp. " + expected.get(i).getCost().get(0).getValue() + ",-", text(row, R.id.txtPrice));
            }
        }
    }

    @Test
    public void leavingBeforePricesArriveSparesTheNextResult() throws InterruptedException {
        // From here on, AsyncTask work runs on the thread that starts it instead of a background
        // pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        for (String type : TYPES) {
            // This screen is closed before its prices are handled, and the next screen for the
            // same route must still fill its list.
            build(type, "1", "5", "2500").create().start().stop().destroy();
            RecyclerView list = open(type, "1", "5", "2500").findViewById(R.id.recyclerViewPrice);
            waitUntil(() -> list.getAdapter().getItemCount() > 0);
        }
    }

    @Test
    public void tooHeavyParcelShowsNoShipments() throws InterruptedException {
        for (String type : TYPES) {
            // ApiServer rounds 60000 g up to (60000 + 999) / 1000 = 60 kg. The test needs every
            // courier's limits in services.csv to be below that, which leaves no services.
            ResultActivity result = open(type, "1", "5", "60000");
            View none = result.findViewById(R.id.layout_no_shipments);
            waitUntil(() -> none.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, result.findViewById(R.id.recyclerViewPrice).getVisibility());
        }
    }

    static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void errorAnswerIsLoggedAndLeavesTheListEmpty() throws InterruptedException {
        for (String type : new String[]{"jne", "tiki"}) {
            ShadowLog.clear();
            // Id 99 is beyond the city list, so ApiServer answers 400 with Invalid origin in its
            // description. The test expects that text logged under the MainActivity tag, with no
            // rows.
            RecyclerView list = open(type, "99", "5", "1000").findViewById(R.id.recyclerViewPrice);
            waitUntil(() -> logged("MainActivity", "Invalid origin"));
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }
}
