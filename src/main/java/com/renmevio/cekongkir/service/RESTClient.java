/*
 * Builds a new Retrofit client for RESTInterface on every call. It uses OkHttp with one timeout
 * for connect, read and write, an interceptor that adds the app key header, and Gson to turn JSON
 * answers into the model classes. BASE_URL is read each time a client is built, so changing it
 * affects only clients built afterwards.
 */
package com.renmevio.cekongkir.service;

import com.renmevio.cekongkir.helper.Constants;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * CekOngkir
 */
public class RESTClient {

    /**
     * The shipping-rate API that RESTInterface's paths belong to. Not final, so it can be pointed
     * at another server at runtime.
     */
    public static String BASE_URL = "https://api.rajaongkir.com/starter/";

    public static RESTInterface getRestClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(Constants.CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(Constants.CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(Constants.CONNECTION_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // Requests that carry no key of their own, such as city/, get the app's key.
                        Request request = chain.request();
                        if (request.header("key") == null) {
                            request = request.newBuilder().header("key", Constants.API_KEY).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();

        // Retrofit rejects a base URL that does not end in a slash. The default does end in one,
        // as do ApiServer.url() and the tests' "missing/" variant.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(RESTInterface.class);
    }
}
