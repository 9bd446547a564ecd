/*
 * A view model with no members of its own, only BaseAppViewModel's behaviour.
 */
package com.daldevan.yms.viewmodel

import com.daldevan.common.base.BaseAppViewModel

class ScanViewModel : BaseAppViewModel()
