/*
 * Shows price results for one carrier. onCreate reads the route from the intent extras: origin,
 * destination, weight, the two display names and the service. It copies origin, destination and
 * weight into static fields of the three result fragments, then adds the fragment that matches the
 * service to the container. These values are shared statics rather than per-instance arguments, so
 * they are assigned before any fragment is created, and the most recent assignment is what all
 * three fragments see.
 */
package com.renmevio.cekongkir.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.WindowManager;

import com.renmevio.cekongkir.R;
import com.renmevio.cekongkir.fragment.CheckPriceResultJNEFragment;
import com.renmevio.cekongkir.fragment.CheckPriceResultPOSFragment;
import com.renmevio.cekongkir.fragment.CheckPriceResultTIKIFragment;

public class ResultActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // Sets FLAG_ALT_FOCUSABLE_IM on the window, which inverts its default relationship with
        // the soft-keyboard input method.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // These empty defaults apply only when the intent carries no extras at all. In that case
        // the title reads " - ", the service switch matches nothing, and the container stays
        // empty.
        String origin = "";
        String destination = "";
        String berat = "";
        String asal = "";
        String tujuan = "";
        String services = "";

        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            origin = getIntent().getStringExtra("origin");
            destination = getIntent().getStringExtra("destination");
            berat = getIntent().getStringExtra("weight");
            asal = getIntent().getStringExtra("asal");
            tujuan = getIntent().getStringExtra("tujuan");
            services = getIntent().getStringExtra("service");
        }
        // This route title stays only when the service is not one of the three cases below. Each
        // of those cases replaces it with the carrier name.
        setTitle(asal + " - " + tujuan);

        // Every carrier's fragment class receives the same route even though only one fragment is
        // shown. Whichever fragment is added therefore finds its values already set.
        CheckPriceResultJNEFragment.origin = origin;
        CheckPriceResultJNEFragment.destination = destination;
        CheckPriceResultJNEFragment.weight = berat;

        CheckPriceResultTIKIFragment.origin = origin;
        CheckPriceResultTIKIFragment.destination = destination;
        CheckPriceResultTIKIFragment.weight = berat;

        CheckPriceResultPOSFragment.origin = origin;
        CheckPriceResultPOSFragment.destination = destination;
        CheckPriceResultPOSFragment.weight = berat;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The match is case-sensitive on the lowercase service code, and there is no default
        // branch.
        switch (services) {
            case "jne":
                setTitle("JNE");
                CheckPriceResultJNEFragment fragmentJNE = new CheckPriceResultJNEFragment();
                fragmentTransaction.add(R.id.fragment_container, fragmentJNE);
                fragmentTransaction.commit();
                break;
            case "tiki":
                setTitle("TIKI");
                CheckPriceResultTIKIFragment fragmentTIKI = new CheckPriceResultTIKIFragment();
                fragmentTransaction.add(R.id.fragment_container, fragmentTIKI);
                fragmentTransaction.commit();
                break;
            case "pos":
                setTitle("POS INDONESIA");
                CheckPriceResultPOSFragment fragmentPOS = new CheckPriceResultPOSFragment();
                fragmentTransaction.add(R.id.fragment_container, fragmentPOS);
                fragmentTransaction.commit();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back, and the event is consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
