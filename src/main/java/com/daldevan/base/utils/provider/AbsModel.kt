package com.daldevan.base.utils.provider

/**
 * A process-wide model that is registered in Models (by its simple class name) and read back
 * through ModelDelegate.
 */
abstract class AbsModel
