/*
 * Callback base whose two methods both do nothing by default, so subclasses override only the
 * variant they use.
 */
package com.daldevan.login.one_login;

public abstract class OneLoginResult {

    public void onResult() {
    }

    public void onResult(int tokenType) {

    }
}
