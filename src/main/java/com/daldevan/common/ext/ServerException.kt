/*
 * An unchecked exception that carries a string code alongside a mutable, nullable message.
 */
package com.daldevan.common.ext

class ServerException(var code: String, override var message: String?) : RuntimeException()
