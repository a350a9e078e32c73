/*
 * One delivery service of a courier: its name, description and list of prices, of which the tests
 * read only the first.
 */
package com.renmevio.cekongkir.model;

import java.util.List;

/**
 * CekOngkir
 */
public class CostsModel {

    private String service;
    private String description;
    private List<HargaModel> cost;

    public String getService() {
        return service;
    }

    public String getDescription() {
        return description;
    }

    public List<HargaModel> getCost() {
        return cost;
    }
}
