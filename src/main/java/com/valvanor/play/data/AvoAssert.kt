/*
 * Checks an integer event property against a bound. A violation gives a list with one message, and
 * a passing value gives an empty list.
 */
package com.valvanor.play.data

/**
 * A property value that the tracking plan rejects: the property's id and why.
 */
open class AvoAssertMessage(val propertyId: String, val message: String)

object AvoAssert {
    /**
     * The bounds are inclusive: with a min of 1, a value of 0 fails and 1 passes.
     */
    fun assertMin(propertyId: String, propertyName: String, min: Int, value: Int): List<AvoAssertMessage> =
        if (value < min) listOf(AvoAssertMessage(propertyId, "$propertyName has minimum value of $min but value $value was provided"))
        else emptyList()

    fun assertMax(propertyId: String, propertyName: String, max: Int, value: Int): List<AvoAssertMessage> =
        if (value > max) listOf(AvoAssertMessage(propertyId, "$propertyName has maximum value of $max but value $value was provided"))
        else emptyList()
}
