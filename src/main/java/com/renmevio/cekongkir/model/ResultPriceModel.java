/*
 * One courier's result, holding its services in the order answered.
 */
package com.renmevio.cekongkir.model;

import java.util.List;

/**
 * CekOngkir
 */
public class ResultPriceModel {

    private List<CostsModel> costs;

    public List<CostsModel> getCosts() {
        return costs;
    }
}
