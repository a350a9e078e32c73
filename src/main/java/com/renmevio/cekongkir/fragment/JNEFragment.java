/*
 * Form for choosing origin and destination cities and a weight, which then opens ResultActivity
 * with those values. Creating the view starts two separate city requests, and each callback fills
 * its own pair of static id and name lists and attaches the names as autocomplete suggestions. On
 * the button press the typed names are checked against the name lists, turned into 1-based list
 * positions, and put into the Intent with the weight and the courier code. The lists and positions
 * are static, so every instance shares them, and they are replaced each time the view is created.
 */
package com.renmevio.cekongkir.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renmevio.cekongkir.R;
import com.renmevio.cekongkir.activity.ResultActivity;
import com.renmevio.cekongkir.helper.CommonMethod;
import com.renmevio.cekongkir.model.CityModel;
import com.renmevio.cekongkir.service.CityResponse;
import com.renmevio.cekongkir.service.RESTClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JNEFragment extends Fragment {

    public JNEFragment() {

    }

    /**
     * Set by ButterKnife in onCreateView and set back to null by unbind in onDestroyView; the city
     * callbacks test for that null.
     */
    @BindView(R.id.editTextOrigin)
    AutoCompleteTextView editTextOrigin;

    @BindView(R.id.editTextDestination)
    AutoCompleteTextView editTextDestination;

    @BindView(R.id.editTextWeight)
    EditText editTextWeight;

    @BindView(R.id.btn_CekOngkir)
    Button btnCekOngkir;

    Unbinder unbinder;

    /**
     * 1-based list positions written by the button handler just before they go into the Intent;
     * between presses they keep the last values chosen.
     */
    static int origin, destination;
    /**
     * Origin and destination each keep their own copy of the same city data, filled by their own
     * request.
     */
    static List<String> listCityOriginId, listCityOriginName, listCityDestinationId, listCityDestinationName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_jne, container, false);
        // Binding has to come before initializeComponent, which sets a listener on btnCekOngkir.
        unbinder = ButterKnife.bind(this, view);

        initializeComponent();
        return view;
    }

    /**
     * New lists drop the entries from any earlier view, so this view's callbacks append to empty
     * lists.
     */
    public void initializeComponent() {
        listCityOriginId = new ArrayList<>();
        listCityOriginName = new ArrayList<>();
        listCityDestinationId = new ArrayList<>();
        listCityDestinationName = new ArrayList<>();

        loadDataOriginCity();
        loadDataDestinationCity();

        // The listener reads the lists when the button is pressed, so it sees whatever the
        // callbacks have added by then.
        btnCekOngkir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If any of the three fields is empty, the handler stops here with a toast; text
                // made only of spaces is not empty and goes on.
                if (editTextOrigin.getText().toString().equals("") || editTextDestination.getText().toString().equals("") || editTextWeight.getText().toString().equals("")) {
                    Toast.makeText(getContext(), "Silahkan lengkapi form diatas", Toast.LENGTH_SHORT).show();
                } else {
                    // && stops at the first false, so when the origin is not found only the origin
                    // field gets an error and the destination is not checked.
                    if (validateOrigin() && validateDestination()) {
                        // origin becomes the 1-based position of the first case-insensitive exact
                        // name match. For example, index 4 gives 5. listCityOriginId is not read.
                        // Validation has made sure that a name matches.
                        for (int x = 0; x < listCityOriginName.size(); x++) {
                            if (listCityOriginName.get(x).toLowerCase().equals(editTextOrigin.getText().toString().toLowerCase())) {
                                origin = x + 1;
                                break;
                            }
                        }

                        // Same 1-based rule for the destination: a match at index 0 sends "1".
                        for (int y = 0; y < listCityDestinationName.size(); y++) {
                            if (listCityDestinationName.get(y).toLowerCase().equals(editTextDestination.getText().toString().toLowerCase())) {
                                destination = y + 1;
                                break;
                            }
                        }

                        hideSoftKeyboard();

                        Intent intent = new Intent(getContext(), ResultActivity.class);
                        // Positions go as strings, so an origin of 5 becomes "5"; the typed names
                        // go under "asal" and "tujuan", and the weight as its raw text.
                        intent.putExtra("origin", origin + "");
                        intent.putExtra("destination", destination + "");

                        intent.putExtra("asal", editTextOrigin.getText().toString());
                        intent.putExtra("tujuan", editTextDestination.getText().toString());

                        intent.putExtra("weight", editTextWeight.getText().toString());
                        // Fixed courier code for this form.
                        intent.putExtra("service", "jne");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The two loaders do not depend on each other; either list may fill first, and each one fills
     * only its own field's suggestions.
     */
    private void loadDataOriginCity() {
        LoadDataOriginCityBackgroundTask loadDataOriginCityBackgroundTask = new LoadDataOriginCityBackgroundTask();
        loadDataOriginCityBackgroundTask.execute();
    }

    private void loadDataDestinationCity() {
        LoadDataDestinationCityBackgroundTask loadDataDestinationCityBackgroundTask = new LoadDataDestinationCityBackgroundTask();
        loadDataDestinationCityBackgroundTask.execute();
    }

    private class LoadDataOriginCityBackgroundTask extends AsyncTask<String, Void, String> {
        String result = "";

        @Override
        protected String doInBackground(String... strings) {

            // Posted to the main thread, so the enqueue, the list appends and the adapter set-up
            // all happen there after onCreateView has returned.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Call<CityResponse> cityResponseCall = RESTClient.getRestClient().getCity();
                    cityResponseCall.enqueue(new Callback<CityResponse>() {
                        @Override
                        public void onResponse(Call<CityResponse> call, Response<CityResponse> response) {
                            // An error answer has no body, and a view left before the answer is
                            // gone. Each city adds its id and name at the same index.
                            if (editTextOrigin == null || response.body() == null) return;
                            for (CityModel cityModel : response.body().getRajaongkir().getResults()) {
                                listCityOriginId.add(cityModel.getCity_id());
                                listCityOriginName.add(cityModel.getCity_name());
                            }

                            // Built over listCityOriginName itself once the loop has filled it, so
                            // the suggestions hold every name received.
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, listCityOriginName);

                            editTextOrigin.setThreshold(1);//will start working from first character
                            editTextOrigin.setAdapter(adapter);

                        }

                        // A failed request leaves the origin lists empty and the field without
                        // suggestions.
                        @Override
                        public void onFailure(Call<CityResponse> call, Throwable t) {

                        }
                    });
                }
            });
            // Returns right after posting, before any city has arrived.
            return result;
        }

        @Override
        protected void onPostExecute(String s) {

        }
    }

    private class LoadDataDestinationCityBackgroundTask extends AsyncTask<String, Void, String> {
        String result = "";

        @Override
        protected String doInBackground(String... strings) {

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Call<CityResponse> cityResponseCall = RESTClient.getRestClient().getCity();
                    cityResponseCall.enqueue(new Callback<CityResponse>() {
                        @Override
                        public void onResponse(Call<CityResponse> call, Response<CityResponse> response) {
                            // Same guards as the origin callback: an unbound field or a null body
                            // ends the callback before the lists change.
                            if (editTextDestination == null || response.body() == null) return;
                            for (CityModel cityModel : response.body().getRajaongkir().getResults()) {
                                listCityDestinationId.add(cityModel.getCity_id());
                                listCityDestinationName.add(cityModel.getCity_name());
                            }


                            // Created only after the loop, over the filled destination name list.
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, listCityDestinationName);


                            editTextDestination.setThreshold(1);//will start working from first character
                            editTextDestination.setAdapter(adapter);

                        }

                        @Override
                        public void onFailure(Call<CityResponse> call, Throwable t) {

                        }
                    });
                }
            });
            return result;
        }

        @Override
        protected void onPostExecute(String s) {

        }
    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the window token of the fragment's view, so the view must exist; the button handler
        // calls this while it does.
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    /**
     * Passes only a whole name of the list, ignoring case. Comparing with valid, still false, sets
     * the error only when the name is absent.
     */
    public boolean validateOrigin() {
        boolean valid = false;

        if (CommonMethod.containsCity(listCityOriginName, editTextOrigin.getText().toString()) == valid) {
            editTextOrigin.setError(getResources().getString(R.string.error_origin_not_found));
            valid = false;
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Same rule as validateOrigin, applied to the destination list.
     */
    public boolean validateDestination() {
        boolean valid = false;

        if (CommonMethod.containsCity(listCityDestinationName, editTextDestination.getText().toString()) == valid) {
            editTextDestination.setError(getResources().getString(R.string.error_destination_not_found));
            valid = false;
        } else {
            valid = true;
        }
        return valid;
    }
}
