/*
 * Test-side helper of the backend stand-in (BackendStandIn): starts the shared stand-in with fresh seed state and points
 * the app at it the way its debug builds choose their host: SharedPreferences file "ip", keys DEFAULT_IP / OSS_IP / H5_IP
 * (common/url/*, IpConsUtil), and the upload client's storage host (OssManager.endpoint) at the same place. Call it
 * before the app's first request: the app caches the host for the process.
 */
package com.daldevan.stub.backend;

import android.content.Context;
import com.daldevan.common.utils.upload.base.OssManager;

public final class AppBackend {
    private AppBackend() {}

    public static BackendStandIn start(Context context) {
        BackendStandIn backend = BackendStandIn.shared();
        backend.reset();
        context.getSharedPreferences("ip", Context.MODE_PRIVATE).edit()
                .putString("DEFAULT_IP", backend.baseUrl())
                .putString("OSS_IP", backend.baseUrl())
                .putString("H5_IP", backend.baseUrl() + "/h5")
                .commit();
        OssManager.Companion.setEndpoint(backend.baseUrl());
        return backend;
    }
}
