/*
 * Keeps an optional push message handler and offers an init call that takes the application and a
 * channel.
 */
package com.daldevan.ability.push

import android.app.Application

object PushInitialization {

    private var iPushMessageHandler: IPushMessageHandler? = null

    fun init(application: Application, channel: String, iPushMessageHandler: IPushMessageHandler? = null) {
    }
}
