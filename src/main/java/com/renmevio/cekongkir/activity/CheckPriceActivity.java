/*
 * Hosts one carrier's price-check screen. onCreate reads the "type" extra, titles the screen after
 * the carrier, and adds the matching JNE, TIKI or POS fragment into the fragment container. The
 * action bar's up arrow acts as the back button.
 */
package com.renmevio.cekongkir.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.renmevio.cekongkir.R;
import com.renmevio.cekongkir.fragment.JNEFragment;
import com.renmevio.cekongkir.fragment.POSFragment;
import com.renmevio.cekongkir.fragment.TIKIFragment;

public class CheckPriceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_price);
        // The action bar can be absent under a theme without one, so it is checked for null before
        // the up arrow is enabled.
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        String request = getIntent().getStringExtra("type");
        // Only the exact lowercase values "jne", "tiki" and "pos" match. Any other string leaves
        // the container empty and the title unchanged.
        switch (request) {
            case "jne":
                setTitle("JNE");
                JNEFragment fragmentJNE = new JNEFragment();
                fragmentTransaction.add(R.id.fragment_container, fragmentJNE);
                fragmentTransaction.commit();
                break;
            case "tiki":
                setTitle("TIKI");
                TIKIFragment fragmentTIKI = new TIKIFragment();
                fragmentTransaction.add(R.id.fragment_container, fragmentTIKI);
                fragmentTransaction.commit();
                break;
            case "pos":
                setTitle("POS INDONESIA");
                POSFragment fragmentPOS = new POSFragment();
                fragmentTransaction.add(R.id.fragment_container, fragmentPOS);
                fragmentTransaction.commit();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate. Handling it as back returns to
        // the previous screen, and returning true consumes the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
