/*
 * Exposes a network model and a database model whose values are supplied by the ModelDelegate
 * property delegate.
 */
package com.daldevan.base.utils.provider

class MainViewModel {
    val networkModel: NetworkModel by ModelDelegate
    val databaseModel: DatabaseModel by ModelDelegate
}
