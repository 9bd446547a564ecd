/*
 * Abstract ViewModel base combining BaseViewModel with the HttpHelper interface.
 */
package com.daldevan.common.base

import com.daldevan.base.base.arch.BaseViewModel
import com.daldevan.base.http.HttpHelper

abstract class BaseAppViewModel : BaseViewModel(), HttpHelper {
}
