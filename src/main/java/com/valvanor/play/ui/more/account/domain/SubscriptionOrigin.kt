/*
 * Lists the three sources a subscription can have: Apple, Google or web.
 */
package com.valvanor.play.ui.more.account.domain

enum class SubscriptionOrigin {
    APPLE, GOOGLE, WEB
}
