/*
 * Holds static constants: courier codes, keys for passing result data, a connection timeout value
 * and an API key value, all read without creating an instance.
 */
package com.renmevio.cekongkir.helper;

/**
 * CekOngkir
 */
public class Constants {

    public static class EXTRA_SERVICE_TYPE {
        public static final String JNE = "jne";
        public static final String POS = "pos";
        public static final String TIKI = "tiki";
    }

    public static class EXTRA_DATA_RESULT {
        public static final String SERVICE = "service";
        public static final String ORIGIN = "origin";
        public static final String DESTINATION = "destination";
        public static final String WEIGHT = "weight";

        public static final String ASAL = "asal";
        public static final String TUJUAN = "tujuan";
    }

    /**
     * Not final, so code can reassign it at runtime; its unit is not set here.
     */
    public static int CONNECTION_TIME_OUT = 90;
    public static final String API_KEY = "YOUR_API_KEY";
}
