/*
 * A fragment with a form that loads a city list for origin and for destination into two
 * autocomplete fields. On a button press it maps the typed names to 1-based list positions and
 * opens ResultActivity with them and the service key "tiki". onCreateView inflates the
 * fragment_jne layout, binds the views and calls initializeComponent, which resets the static
 * lists, starts both loads and sets the click listener. Each load enqueues a Retrofit call whose
 * callback appends to the static lists and attaches an adapter. The validators and the lookup read
 * those lists, so a press before the loads answer works against whatever the lists hold then.
 */
package com.renmevio.cekongkir.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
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

public class TIKIFragment extends Fragment {

    @BindView(R.id.editTextOrigin)
    AutoCompleteTextView editTextOrigin;
    @BindView(R.id.editTextDestination)
    AutoCompleteTextView editTextDestination;
    @BindView(R.id.editTextWeight)
    EditText editTextWeight;
    @BindView(R.id.btn_CekOngkir)
    Button btnCekOngkir;
    /**
     * Created in onCreateView and released in onDestroyView, where the bound view fields are set
     * to null.
     */
    Unbinder unbinder;

    /**
     * Static, so every instance of this class shares these lists and they outlive a view until
     * initializeComponent replaces them. The id and name lists grow in step, so the same index
     * refers to the same city in both.
     */
    static List<String> listCityOriginId;
    static List<String> listCityOriginName;

    static List<String> listCityDestinationId;
    static List<String> listCityDestinationName;

    /**
     * 1-based positions of the chosen names, set by the click handler right before building the
     * Intent.
     */
    static int origin;
    static int destination;

    public TIKIFragment() {
        // Required empty public constructor
    }


    /**
     * Only calls super; all setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_jne, container, false);
        // Binding fills the four fields from the inflated layout and must precede
        // initializeComponent, which uses them.
        unbinder = ButterKnife.bind(this, view);

        initializeComponent();

        return view;
    }

    public void initializeComponent() {

        // New lists for each created view; a response arriving later appends to whatever lists
        // these fields then hold.
        listCityOriginId = new ArrayList<>();
        listCityOriginName = new ArrayList<>();
        listCityDestinationId = new ArrayList<>();
        listCityDestinationName = new ArrayList<>();

        // Both loads request the same city list independently; their answers may come in either
        // order, or not at all.
        loadDataOriginCity();
        loadDataDestinationCity();

        btnCekOngkir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field must differ from the exact empty string, so a field of only spaces
                // passes. Weight is forwarded as typed.
                if (!editTextOrigin.getText().toString().equals("") && !editTextDestination.getText().toString().equals("") && !editTextWeight.getText().toString().equals("")) {
                    // With the short-circuit &&, a failed origin check skips validateDestination,
                    // so only the origin field shows an error.
                    if (validateOrigin() && validateDestination()) {
                        // The match is exact and case-insensitive, and the first match wins. A
                        // match at index 0 gives origin 1. Validation has made sure that a name
                        // matches.
                        for (int i = 0; i < listCityOriginName.size(); i++) {
                            if (listCityOriginName.get(i).toLowerCase().equals(editTextOrigin.getText().toString().toLowerCase())) {
                                origin = i + 1;
                                break;
                            }
                        }

                        // Same lookup for destination: with input "b" and names ["A", "B"] the
                        // loop stops at i = 1, giving destination 2.
                        for (int i = 0; i < listCityDestinationName.size(); i++) {
                            if (listCityDestinationName.get(i).toLowerCase().equals(editTextDestination.getText().toString().toLowerCase())) {
                                destination = i + 1;
                                break;
                            }
                        }

                        // Needs an attached fragment with a view, which holds while handling a
                        // click on that view.
                        hideSoftKeyboard();

                        Intent intent = new Intent(getContext(), ResultActivity.class);
                        // Positions travel as strings, so origin 3 becomes "3", together with the
                        // typed names, the weight and the service key.
                        intent.putExtra("origin", "" + origin);
                        intent.putExtra("destination", "" + destination);
                        intent.putExtra("asal", editTextOrigin.getText().toString());
                        intent.putExtra("tujuan", editTextDestination.getText().toString());
                        intent.putExtra("weight", editTextWeight.getText().toString());
                        intent.putExtra("service", "tiki");
                        startActivity(intent);

                    }
                } else {
                    // Shown when any field is empty; no field error is set on this path.
                    Toast.makeText(getContext(), "Silahkan lengkapi form diatas", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null, which the response callbacks test, so an answer arriving
        // after this is ignored.
        unbinder.unbind();
    }

    private void loadDataOriginCity() {
        LoadDataOriginCityBackgroundTask task = new LoadDataOriginCityBackgroundTask();
        task.execute();
    }

    /**
     * doInBackground posts a Runnable to the main looper and returns at once, and onPostExecute is
     * empty, so the background thread does no real work. The request runs asynchronously through
     * Retrofit's enqueue.
     */
    private class LoadDataOriginCityBackgroundTask extends AsyncTask<String, Void, String> {
        String result = "";

        @Override
        protected String doInBackground(String... urls) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Retrofit's enqueue performs the request off the caller's thread and on
                    // Android calls back on the main thread, where the views may be updated.
                    Call<CityResponse> cityResponseCall = RESTClient.getRestClient().getCity();
                    cityResponseCall.enqueue(new Callback<CityResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<CityResponse> call, @NonNull Response<CityResponse> response) {
                            // An error answer has no body, and a view left before the answer is
                            // gone. Names are appended in response order, which fixes the positions
                            // used for origin.
                            if (editTextOrigin == null || response.body() == null) return;
                            for (CityModel cityModel : response.body().getRajaongkir().getResults()) {
                                listCityOriginId.add(cityModel.getCity_id());
                                listCityOriginName.add(cityModel.getCity_name());
                            }

                            // The adapter wraps the same list object that was just filled;
                            // threshold 1 shows suggestions from the first typed character.
                            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, listCityOriginName);
                            editTextOrigin.setThreshold(1);
                            editTextOrigin.setAdapter(adapter);

                        }

                        // On failure nothing is added and no adapter is set, so the field offers
                        // no suggestions.
                        @Override
                        public void onFailure(@NonNull Call<CityResponse> call, @NonNull Throwable t) {

                        }
                    });
                }
            });

            // Returned before the posted Runnable has necessarily run; onPostExecute ignores it.
            return result;
        }

        @Override
        protected void onPostExecute(String result) {

        }

    }


    private void loadDataDestinationCity() {
        LoadDataDestinationCityBackgroundTask task = new LoadDataDestinationCityBackgroundTask();
        task.execute();
    }

    /**
     * Same pattern as the origin task, filling the destination lists and field.
     */
    private class LoadDataDestinationCityBackgroundTask extends AsyncTask<String, Void, String> {
        String result = "";

        @Override
        protected String doInBackground(String... urls) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Call<CityResponse> cityResponseCall = RESTClient.getRestClient().getCity();
                    cityResponseCall.enqueue(new Callback<CityResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<CityResponse> call, @NonNull Response<CityResponse> response) {
                            // Same guard as the origin callback: with no body or an unbound view,
                            // the answer is dropped.
                            if (editTextDestination == null || response.body() == null) return;
                            for (CityModel cityModel : response.body().getRajaongkir().getResults()) {
                                listCityDestinationId.add(cityModel.getCity_id());
                                listCityDestinationName.add(cityModel.getCity_name());
                            }

                            ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.select_dialog_item, listCityDestinationName);
                            editTextDestination.setThreshold(1);
                            editTextDestination.setAdapter(adapter);

                        }

                        @Override
                        public void onFailure(@NonNull Call<CityResponse> call, @NonNull Throwable t) {

                        }
                    });
                }
            });

            return result;
        }

        @Override
        protected void onPostExecute(String result) {

        }

    }


    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    /**
     * Passes when the input equals a whole name of the list, ignoring case, as the lookup in
     * onClick needs. On failure the field shows an error message.
     */
    public boolean validateOrigin() {

        // One of the two branches always overwrites this initial value.
        boolean result = true;

        if (CommonMethod.containsCity(listCityOriginName, editTextOrigin.getText().toString())) {
            result = true;
        } else {
            result = false;
            editTextOrigin.setError(getResources().getString(R.string.error_origin_not_found));
        }

        return result;
    }

    /**
     * Mirror of validateOrigin for the destination list and field, with its own error string.
     */
    public boolean validateDestination() {

        boolean result = true;

        if (CommonMethod.containsCity(listCityDestinationName, editTextDestination.getText().toString())) {
            result = true;
        } else {
            result = false;
            editTextDestination.setError(getResources().getString(R.string.error_destination_not_found));
        }

        return result;
    }
}
