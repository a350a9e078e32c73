/*
 * Wraps one city model under the field rajaongkir; getCity in RESTInterface declares this type as
 * its call result.
 */
package com.renmevio.cekongkir.service;

import com.renmevio.cekongkir.model.RajaOngkirCityModel;

public class CityResponse {
    private RajaOngkirCityModel rajaongkir;

    public CityResponse(RajaOngkirCityModel rajaongkir) {
        this.rajaongkir = rajaongkir;
    }

    public RajaOngkirCityModel getRajaongkir() {
        return rajaongkir;
    }

    public void setRajaongkir(RajaOngkirCityModel rajaongkir) {
        this.rajaongkir = rajaongkir;
    }
}
