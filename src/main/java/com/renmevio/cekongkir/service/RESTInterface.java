/*
 * Declares Retrofit calls: a city list GET and a form-encoded cost POST, with paths relative to
 * the base URL.
 */
package com.renmevio.cekongkir.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * CekOngkir
 */
public interface RESTInterface {

    @GET("city/")
    Call<CityResponse> getCity();

    @FormUrlEncoded
    @POST("cost/")
    Call<PriceResponse> getCost(
            @Header("key") String key,
            @Field("origin") String origin,
            @Field("destination") String destination,
            @Field("weight") int weight,
            @Field("courier") String courier
    );
}
