/*
 * Shows shipping costs for the courier code "pos" in a list, or shows the empty-state layout when
 * the first result has no costs. Views are bound with ButterKnife in onCreateView and unbound in
 * onDestroyView, which sets them to null, and the response callback checks for that before
 * touching them. The request is built on the main thread from the three shared static strings only
 * after onCreateView has returned. Its callback then fills the adapter that initializeComponent
 * created.
 */
package com.renmevio.cekongkir.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renmevio.cekongkir.R;
import com.renmevio.cekongkir.adapter.ResultPriceAdapter;
import com.renmevio.cekongkir.model.CostsModel;
import com.renmevio.cekongkir.service.PriceResponse;
import com.renmevio.cekongkir.service.RESTClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckPriceResultPOSFragment extends Fragment {

    public CheckPriceResultPOSFragment() {

    }

    public static String origin = "";
    public static String destination = "";
    /**
     * Goes through Integer.parseInt when the request is built, so it must be a decimal integer
     * such as "500" by then; the empty default throws NumberFormatException.
     */
    public static String weight = "";

    ResultPriceAdapter resultPriceAdapter;

    /**
     * Holds the binding made in onCreateView; unbinding clears the bound fields, and a second
     * unbind of the same binding throws.
     */
    Unbinder unbinder;

    @BindView(R.id.recyclerViewPrice)
    RecyclerView recyclerViewPrice;

    @BindView(R.id.layout_no_shipments)
    LinearLayout layoutNoShipments;

    @BindView(R.id.txtDescription)
    TextView txtDescription;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_check_price_result_pos, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Calling this before initializeComponent still works, because the posted Runnable runs
        // only after this method returns, when the adapter and layout manager are already in
        // place.
        loadDataPrice();
        initializeComponent();

        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super runs first, then the bound view fields are set to null until the next onCreateView
        // binds them again.
        unbinder.unbind();
    }

    private void initializeComponent() {
        List<CostsModel> costsModelList = new ArrayList<>();
        resultPriceAdapter = new ResultPriceAdapter(costsModelList, getContext(), getActivity().getApplication());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerViewPrice.setLayoutManager(mLayoutManager);
        recyclerViewPrice.setItemAnimator(new DefaultItemAnimator());
        recyclerViewPrice.setAdapter(resultPriceAdapter);
    }

    private void loadDataPrice() {
        LoadDataPriceBackgroundTask loadDataPriceBackgroundTask = new LoadDataPriceBackgroundTask();
        loadDataPriceBackgroundTask.execute();
    }

    private class LoadDataPriceBackgroundTask extends AsyncTask<String, Void, String> {
        String result = "";

        @Override
        protected String doInBackground(String... strings) {

            // The background thread only hands work to the main looper; the enqueue and the
            // callbacks that change the views all run on the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Call<PriceResponse> priceResponseCall = RESTClient.getRestClient().getCost("YOUR_RAJAONGKIR_API_KEY", origin, destination, Integer.parseInt(weight), "pos");
                    priceResponseCall.enqueue(new Callback<PriceResponse>() {
                        @Override
                        public void onResponse(Call<PriceResponse> call, Response<PriceResponse> response) {
                            // The views are unbound when the user left before the answer came.
                            if (recyclerViewPrice == null) return;
                            // An error status is ignored here: nothing is logged and both views
                            // keep the visibility they were inflated with.
                            if (response.isSuccessful()) {
                                Log.e("CPRF", "Respon Successfull");

                                if (response.body().getRajaongkir().getResults().get(0).getCosts().size() > 0) {
                                    resultPriceAdapter.updateList(response.body().getRajaongkir().getResults().get(0).getCosts());
                                    recyclerViewPrice.setVisibility(View.VISIBLE);
                                    layoutNoShipments.setVisibility(View.GONE);
                                } else {
                                    recyclerViewPrice.setVisibility(View.GONE);
                                    layoutNoShipments.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PriceResponse> call, Throwable t) {
                            // A network or parsing failure only logs its message, and the views
                            // stay as they were inflated.
                            Log.e("CheckPrice", "Gagal Karena: " + t.getMessage());
                        }
                    });
                }
            });
            // Returns as soon as the Runnable is posted, before any answer arrives, so
            // onPostExecute gets the empty string and does nothing.
            return result;
        }

        @Override
        protected void onPostExecute(String s) {

        }
    }
}
