package com.daldevan.base.http

/**
 * Marks a ViewModel that makes HTTP requests (through ApiClient.requestSafely).
 */
interface HttpHelper
