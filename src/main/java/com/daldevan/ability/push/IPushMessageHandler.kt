package com.daldevan.ability.push

/**
 * 推送消息处理（点击推送的处理由应用提供）
 */
interface IPushMessageHandler
