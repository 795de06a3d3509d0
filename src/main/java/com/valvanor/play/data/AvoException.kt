/*
 * A plain Exception that carries only its message.
 */
package com.valvanor.play.data

class AvoException(message: String) : Exception(message)
