/*
 * Clicks each courier row on MainActivity and checks the intent it starts: CheckPriceActivity with
 * the courier's type, and a form that, once opened, shows the courier's title. Last, the options
 * item must start MenuActivity.
 */
package com.renmevio.cekongkir;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renmevio.cekongkir.activity.CheckPriceActivity;
import com.renmevio.cekongkir.activity.MainActivity;
import com.renmevio.cekongkir.activity.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ApiTest {

    @Test
    public void rowsOpenTheCourierFormsAndTheMenuItemOpensTheMenu() throws InterruptedException {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        int[] rows = {R.id.lnrJNE, R.id.lnrTIKI, R.id.lnrPOS};
        String[] types = {"jne", "tiki", "pos"};
        String[] titles = {"JNE", "TIKI", "POS INDONESIA"};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            // Lets any work the click posted to the main looper run before the started intent is
            // read.
            shadowOf(getMainLooper()).idle();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(CheckPriceActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("type"));
            // openForm waits for the city lists from ApiTest's server, which is why this class
            // extends ApiTest. The title here depends only on the type extra.
            assertEquals(titles[i], openForm(next).getTitle().toString());
        }

        shadowOf(main).clickMenuItem(R.id.action_menu);
        assertEquals(MenuActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
