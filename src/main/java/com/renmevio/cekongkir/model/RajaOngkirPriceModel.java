/*
 * Pairs a status object with a list of price results, both set in the constructor and replaceable
 * by setters.
 */
package com.renmevio.cekongkir.model;

import java.util.List;

/**
 * CekOngkir
 */
public class RajaOngkirPriceModel {

    private StatusModel status;
    private List<ResultPriceModel> results;

    public RajaOngkirPriceModel(StatusModel status, List<ResultPriceModel> results) {
        this.status = status;
        this.results = results;
    }

    public StatusModel getStatus() {
        return status;
    }

    public void setStatus(StatusModel status) {
        this.status = status;
    }

    /**
     * Returns the stored list reference, so caller edits change this model's list.
     */
    public List<ResultPriceModel> getResults() {
        return results;
    }

    public void setResults(List<ResultPriceModel> results) {
        this.results = results;
    }
}
