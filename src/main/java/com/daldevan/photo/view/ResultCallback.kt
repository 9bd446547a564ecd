package com.daldevan.photo.view

/**
 * Result of a pick-and-upload: the JSON of the uploaded media, or an error.
 */
abstract class ResultCallback<T> {
    abstract fun onSuccess(t: T)

    abstract fun onError()
}
