/*
 * The city list answer. status is parsed, but nothing here reads it.
 */
package com.renmevio.cekongkir.model;

import java.util.List;

/**
 * CekOngkir
 */
public class RajaOngkirCityModel {

    private StatusModel status;
    private List<CityModel> results;

    public List<CityModel> getResults() {
        return results;
    }
}
