/*
 * Reaches MenuActivity the way a user does, through MainActivity's options item. It then checks
 * that the rate row and the footer each start an ACTION_VIEW intent with the expected link. No
 * server is needed, so the class does not extend ApiTest.
 */
package com.renmevio.cekongkir;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renmevio.cekongkir.activity.MainActivity;
import com.renmevio.cekongkir.activity.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void rateRowOpensTheStorePageAndFooterTheDeveloperPage() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.action_menu);
        Intent open = shadowOf(main).getNextStartedActivity();
        // The menu is built from the captured intent, so it starts as it would after the real
        // click.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, open).setup().get();

        menu.findViewById(R.id.lnrRateUs).performClick();
        shadowOf(getMainLooper()).idle();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The id comes from getPackageName, so this string changes if the app's package name does.
        assertEquals("market://details?id=com.renmevio.cekongkir", store.getDataString());

        menu.findViewById(R.id.txtFooter).performClick();
        shadowOf(getMainLooper()).idle();
        Intent page = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(menu.getString(R.string.developer_url), page.getDataString());
    }
}
