/*
 * Declares a type with no fields, constructor arguments or behaviour.
 */
package com.daldevan.common.model

class EmptyBody()
