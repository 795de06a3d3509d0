/*
 * Contract for an analytics destination: make sets it up, then calls pass events, user properties,
 * identity, revenue and pages to it. The one-argument make and logPage do nothing by default,
 * while the make overload that takes apiKey throws AvoException unless overridden.
 */
package com.valvanor.play.data

interface ICustomDestination {
	fun make(env: AvoEnv) {
	}

	/*
	Optional; throws unless a destination overrides it.
	 */
	fun make(env: AvoEnv, apiKey: String?) {
		throw AvoException("Make with apiKey is not implemented")
	}

	fun logEvent(eventName: String, eventProperties: Map<String, Any?>)
	fun setUserProperties(userId: String, userProperties: Map<String, Any?>)
	fun identify(userId: String)
	fun revenue(amount: Double, eventProperties: Map<String, Any?>)
	fun unidentify()

	/**
	 * Does nothing by default
	 */
	fun logPage(pageName: String, eventProperties: Map<String, Any?>) {}
}
