/*
 * The code and description of an answer's status, parsed but with no getters.
 */
package com.renmevio.cekongkir.model;

/**
 * CekOngkir
 */
public class StatusModel {

    private int code;
    private String description;
}
