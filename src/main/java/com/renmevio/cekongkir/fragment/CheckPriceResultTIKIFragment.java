/*
 * Requests shipping costs for the courier code "tiki" and shows them in a list, or shows the
 * empty-state layout when the first result has no costs. onCreateView looks up both views, starts
 * a task that only posts a Runnable to the main thread, and then builds the adapter the callback
 * will fill. The request reads the three static strings, which every instance shares, at the
 * moment it is built. A failed status or failed call is logged and changes no view.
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

import com.renmevio.cekongkir.R;
import com.renmevio.cekongkir.adapter.ResultPriceAdapter;
import com.renmevio.cekongkir.helper.CommonMethod;
import com.renmevio.cekongkir.model.CostsModel;
import com.renmevio.cekongkir.service.PriceResponse;
import com.renmevio.cekongkir.service.RESTClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckPriceResultTIKIFragment extends Fragment {

    public static String origin = "";
    public static String destination = "";
    /**
     * Turned into an int with Integer.parseInt when the request is built; it must hold a decimal
     * integer such as "2000", and the empty default throws NumberFormatException.
     */
    public static String weight = "";

    ResultPriceAdapter resultPriceAdapter;
    RecyclerView recyclerViewPrice;
    LinearLayout layout_no_shipments;

    public CheckPriceResultTIKIFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_price_result_tiki, container, false);


        recyclerViewPrice = view.findViewById(R.id.recyclerViewPrice);
        layout_no_shipments = view.findViewById(R.id.layout_no_shipments);

        // Starting the load before initializeComponent is fine here: the posted Runnable cannot
        // run until this method has returned on the main thread, so resultPriceAdapter is set
        // before any response.
        loadDataPrice();

        initializeComponent();

        return view;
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

            // Both the enqueue and the later callbacks run on the main thread, so the callback can
            // touch the views directly.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Call<PriceResponse> priceResponseCall = RESTClient.getRestClient().getCost("YOUR_RAJAONGKIR_API_KEY", origin, destination, Integer.parseInt(weight), "tiki");
                    priceResponseCall.enqueue(new Callback<PriceResponse>() {
                        @Override
                        public void onResponse(Call<PriceResponse> call, Response<PriceResponse> response) {
                            if (response.isSuccessful()) {

                                Log.e("CPRF", "Respon Successfull");
                                // Only the first entry of results counts; a non-empty costs list
                                // makes the list visible and hides the empty layout, and an empty
                                // one does the reverse.
                                if (response.body().getRajaongkir().getResults().get(0).getCosts().size() > 0) {
                                    // The first cost entry is read only to log its service; the
                                    // whole costs list is what goes to the adapter.
                                    CostsModel data = response.body().getRajaongkir().getResults().get(0).getCosts().get(0);

                                    Log.e("CPRF", "" + data.getService());

                                    resultPriceAdapter.updateList(response.body().getRajaongkir().getResults().get(0).getCosts());

                                    recyclerViewPrice.setVisibility(View.VISIBLE);
                                    layout_no_shipments.setVisibility(View.GONE);
                                } else {
                                    recyclerViewPrice.setVisibility(View.GONE);
                                    layout_no_shipments.setVisibility(View.VISIBLE);
                                }

                            } else {

                                Log.e("CPRF", "Respon Not Successcull");

                                try {
                                    // With an error status the body is null, so the error body
                                    // text goes to CommonMethod.longLog instead; an IOException
                                    // while reading it is only logged.
                                    CommonMethod.longLog(response.errorBody().string());
                                } catch (IOException e) {
                                    Log.e("BookingPresenter", "Exception");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PriceResponse> call, Throwable t) {
                            Log.e("CheckPrice", "Gagal Karena: " + t.getMessage());
                        }
                    });
                }
            });
            // Returns right after posting, long before the answer, so onPostExecute receives the
            // empty string and does nothing.
            return result;
        }

        @Override
        protected void onPostExecute(String s) {

        }
    }
}
