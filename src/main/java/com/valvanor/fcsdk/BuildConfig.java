package com.valvanor.fcsdk;

/**
 * Build configuration values for the library.
 */
public final class BuildConfig {
  /** Flavour used for this build */
  public static final String FLAVOR = "production";

  /** Build type used for this build */
  public static final String BUILD_TYPE = "release";

  /** Package name for the library module */
  public static final String LIBRARY_PACKAGE_NAME = "com.valvanor.fcsdk";

  /** User pool id is the user pool identifier associated with this app */
  public static final String USER_POOL_ID = "YOUR_USER_POOL_ID";

  /** User pool client id is the registered app client identifier from the user pool */
  public static final String USER_POOL_WEBCLIENT_ID = "YOUR_USER_POOL_WEBCLIENT_ID";

  /** Cognito base is the auth prefix used for calling APIs to authorize user. */
  public static final String COGNITO_BASE = "http://127.0.0.1:8787/auth";

  /** Contains same value as {@link #COGNITO_BASE} */
  public static final String COGNITO_PREFIX = "http://127.0.0.1:8787/auth";

  /** Activity-stream endpoint that analytics events are posted to. */
  public static final String ACTIVITY_STREAM_BASE = "http://127.0.0.1:8787/activity-stream/";

  /** Base URL whose response carries the caller's country in the X-IPCountry header. */
  public static final String COUNTRY_BASE = "http://127.0.0.1:8787/country/";

  public static final String TERMS_OF_USE = "https://www.company.example/terms-of-use";
  public static final String PRIVACY_POLICY = "https://www.company.example/privacy";
  public static final String FORGOT_PASSWORD = "https://www.company.example/forgot-password";
}
