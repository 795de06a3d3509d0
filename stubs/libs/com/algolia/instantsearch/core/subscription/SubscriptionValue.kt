// Stands in for InstantSearch 3's SubscriptionValue (com.algolia.instantsearch.core.subscription): a value whose
// subscribers are called with each new value. The app subscribes to HitsSearcher.isLoading and unsubscribes all.
package com.algolia.instantsearch.core.subscription

class SubscriptionValue<T>(initialValue: T) {
    private val subscriptions = mutableSetOf<(T) -> Unit>()

    var value: T = initialValue
        set(value) {
            field = value
            subscriptions.toList().forEach { it(value) }
        }

    fun subscribe(subscription: (T) -> Unit) {
        subscriptions += subscription
    }

    /** Subscribes and is called at once with the current value. */
    internal fun subscribePast(subscription: (T) -> Unit) {
        subscribe(subscription)
        subscription(value)
    }

    fun unsubscribe(subscription: (T) -> Unit) {
        subscriptions -= subscription
    }

    fun unsubscribeAll() {
        subscriptions.clear()
    }
}
