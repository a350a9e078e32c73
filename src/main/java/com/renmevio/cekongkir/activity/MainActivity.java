/*
 * Sets up the courier list screen. The layout is inflated, then ButterKnife fills the fields and
 * wires the click handlers, and then a banner ad is requested. Each row handler passes its
 * courier's type string to openCheckPrice. The options menu's one item opens MenuActivity, and any
 * other item falls through to the default handling.
 */
package com.renmevio.cekongkir.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.renmevio.cekongkir.R;
import com.renmevio.cekongkir.helper.Constants;

/**
 * Launcher screen: one row per courier, each opening CheckPriceActivity for that courier.
 */
public class MainActivity extends AppCompatActivity {

    @BindView(R.id.lnrJNE)
    LinearLayout lnrJNE;
    @BindView(R.id.lnrTIKI)
    LinearLayout lnrTIKI;
    @BindView(R.id.lnrPOS)
    LinearLayout lnrPOS;
    @BindView(R.id.adView)
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This must come after setContentView, because binding looks the ids up in the inflated
        // layout. Until it runs the fields are null, so the loadAd call below depends on this
        // order.
        ButterKnife.bind(this);

        adView.loadAd(new AdRequest.Builder().build());
    }

    @OnClick(R.id.lnrJNE)
    void onClickJNE() {
        openCheckPrice(Constants.EXTRA_SERVICE_TYPE.JNE);
    }

    @OnClick(R.id.lnrTIKI)
    void onClickTIKI() {
        openCheckPrice(Constants.EXTRA_SERVICE_TYPE.TIKI);
    }

    @OnClick(R.id.lnrPOS)
    void onClickPOS() {
        openCheckPrice(Constants.EXTRA_SERVICE_TYPE.POS);
    }

    /**
     * The courier travels only in the "type" extra. The tests open CheckPriceActivity with the
     * same key and expect jne, tiki or pos in it, so the key has to match on both sides.
     */
    private void openCheckPrice(String type) {
        Intent intent = new Intent(this, CheckPriceActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_menu) {
            startActivity(new Intent(this, MenuActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
