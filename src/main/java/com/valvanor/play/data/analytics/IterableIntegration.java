/*
 * Connects the Segment analytics library to the Iterable SDK. Segment calls FACTORY with the
 * integration's settings to build it, and the constructor starts the Iterable SDK with the apiKey
 * setting. After that, each identify event passes the Segment user id on to Iterable. Because
 * identify reaches the SDK through its static instance, the constructor must run before any
 * identify call.
 */
package com.valvanor.play.data.analytics;

import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableConfig;
import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.integrations.Logger;

public class IterableIntegration extends Integration<IterableApi> {

    /**
     * Key that names this integration in Segment's registry and tags its logger.
     */
    static final String ITERABLE_KEY = "Iterable";
    public static final Factory FACTORY = new Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            Logger logger = analytics.logger(ITERABLE_KEY);
            logger.debug(analytics.toString());
            logger.debug(settings.toString());

            return new IterableIntegration(settings, analytics);
        }

        @Override
        public String key() {
            return ITERABLE_KEY;
        }
    };

    private final Logger logger;

    IterableIntegration(ValueMap settings, final Analytics analytics) {
        logger = analytics.logger(ITERABLE_KEY);

        //Initialize the SDK with the api key and application context
        IterableApi.initialize(analytics.getApplication(), settings.getString("apiKey"), new IterableConfig.Builder()
                .setPushIntegrationName("pushIntegrationName")
                .build());
    }

    @Override
    public void identify(IdentifyPayload identify) {
        // The base class sees the payload first, and then the user id is forwarded.
        super.identify(identify);

        IterableApi.getInstance().setUserId(identify.userId());

        IterableApi.getInstance().getPayloadData();
    }
}
