/*
 * Server base addresses for each environment (debug, external debug, UAT, release). Each
 * environment has an API or OSS host and an H5 page host.
 */
package com.daldevan.common.constant;

public interface Cons {

    String DEBUG_EXTERNAL_OSS_URL = "http://203.0.113.10:17097";
    String DEBUG_EXTERNAL_H5_URL = "http://203.0.113.10:17071";

    String UAT_OSS_URL = "http://203.0.113.10:27097";
    String UAT_H5_URL = "http://203.0.113.10:27071";

    String BASE_URL = "http://203.0.113.10";

    /**
     * These are built by adding a port to BASE_URL, so changing BASE_URL moves all five. DEBUG_URL
     * and DEBUG_OSS_URL end up equal.
     */
    String DEBUG_URL = BASE_URL+":7097";
    String DEBUG_OSS_URL = BASE_URL+":7097";
    String DEBUG_EXTERNAL_URL = BASE_URL+":17097";
    String DEBUG_H5_URL = BASE_URL+":7071";
    String UAT_URL = BASE_URL+":27097";

    String RELEASE_URL = "https://api.shop.example";
    String RELEASE_H5_URL = "https://h5.shop.example";
}
