/*
 * Shows a small menu reached from MainActivity's options item. The rate row and the footer each
 * hand an ACTION_VIEW link to whatever app handles it, and the action bar's up arrow goes back as
 * the back key does.
 */
package com.renmevio.cekongkir.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renmevio.cekongkir.R;

/**
 * Rates the app in the store, and links to the developer's page from the footer.
 */
public class MenuActivity extends AppCompatActivity {

    @BindView(R.id.lnrRateUs)
    LinearLayout lnrRateUs;
    @BindView(R.id.txtFooter)
    TextView txtFooter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // getSupportActionBar can be null when the theme has no action bar, so the up arrow is
        // enabled only when one exists. The android.R.id.home case below then handles taps on it.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.lnrRateUs)
    void rateUs() {
        // The store link is built from getPackageName, so it always follows the installed app's
        // package name.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    @OnClick(R.id.txtFooter)
    void onClickFooter() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.developer_url))));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
