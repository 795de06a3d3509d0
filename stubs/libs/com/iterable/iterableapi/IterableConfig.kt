// Stand-in for Iterable's IterableConfig (com.iterable:iterableapi): what the app configures the SDK with.
package com.iterable.iterableapi

class IterableConfig private constructor(val pushIntegrationName: String?, val inAppHandler: IterableInAppHandler?) {

    class Builder {
        private var pushIntegrationName: String? = null
        private var inAppHandler: IterableInAppHandler? = null

        fun setPushIntegrationName(pushIntegrationName: String): Builder = apply { this.pushIntegrationName = pushIntegrationName }

        fun setInAppHandler(inAppHandler: IterableInAppHandler): Builder = apply { this.inAppHandler = inAppHandler }

        /**
         * Keeps only these two settings; the SDK's config holds many more.
         */
        fun build(): IterableConfig = IterableConfig(pushIntegrationName, inAppHandler)
    }
}
