/*
 * One price entry: the value shown after Rp. and the etd delivery time text.
 */
package com.renmevio.cekongkir.model;

/**
 * CekOngkir
 */
public class HargaModel {

    private int value;
    private String etd;

    public int getValue() {
        return value;
    }

    public String getEtd() {
        return etd;
    }
}
