/*
 * Wraps one price model under the field rajaongkir; getCost in RESTInterface declares this type as
 * its call result, read through getRajaongkir.
 */
package com.renmevio.cekongkir.service;

import com.renmevio.cekongkir.model.RajaOngkirPriceModel;

public class PriceResponse {
    private RajaOngkirPriceModel rajaongkir;

    public PriceResponse(RajaOngkirPriceModel rajaongkir) {
        this.rajaongkir = rajaongkir;
    }

    public RajaOngkirPriceModel getRajaongkir() {
        return rajaongkir;
    }

    public void setRajaongkir(RajaOngkirPriceModel rajaongkir) {
        this.rajaongkir = rajaongkir;
    }
}
