/*
 * Exposes one JavaScript method, under the name IntercomManager, that opens the Intercom messenger
 * through the Intercom client.
 */
package com.valvanor.play;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import io.intercom.android.sdk.Intercom;

public class IntercomModule extends ReactContextBaseJavaModule {

  public IntercomModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "IntercomManager";
  }

  @ReactMethod
  public void presentMessenger() {
    Intercom.client().displayMessenger();
  }

}
