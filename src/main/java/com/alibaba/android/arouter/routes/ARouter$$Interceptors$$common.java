/*
 * Adds PowerInterceptor to the map the router builds its interceptor chain from. Another
 * interceptor put under the same number 9 would replace this one in the map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.daldevan.common.router.PowerInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$common implements IInterceptorGroup {
    @Override
    public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
        // Key is the interceptor priority.
        interceptors.put(9, PowerInterceptor.class);
    }
}
