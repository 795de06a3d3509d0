/*
 * Plugs Iterable into Segment as the integration keyed "Iterable": Segment calls FACTORY.create
 * with the integration settings, and the constructor initializes the shared IterableApi with the
 * settings' apiKey. identify then passes each identified user id to that IterableApi instance, so
 * it relies on the constructor having run first.
 */
package com.valvanor.play;

import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableConfig;
import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.integrations.Logger;

public class IterableIntegration extends Integration<IterableApi> {
  private final Logger logger;

  static final String ITERABLE_KEY = "Iterable";

  public static final Factory FACTORY = new Factory() {
    @Override public Integration<?> create(ValueMap settings, Analytics analytics) {
      Logger logger = analytics.logger(ITERABLE_KEY);

      // Both the Analytics instance and the raw settings are logged at debug level before the
      // integration is built.
      logger.debug(analytics.toString());
      logger.debug(settings.toString());

      return new IterableIntegration(settings, analytics);
    }

    @Override public String key() {
      return ITERABLE_KEY;
    }
  };

  IterableIntegration(ValueMap settings,final Analytics analytics) {
    logger = analytics.logger(ITERABLE_KEY);
    IterableConfig config = new IterableConfig.Builder()
            .setPushIntegrationName("pushIntegrationName")
            .build();

    IterableApi.initialize(analytics.getApplication(), settings.getString("apiKey"), config);
  }

  @Override public void identify(IdentifyPayload identify) {
    super.identify(identify);
    // The user id goes to the shared IterableApi singleton, not to an instance held by this
    // object.
    IterableApi.getInstance().setUserId(identify.userId());
    IterableApi.getInstance().getPayloadData();
  }
}
