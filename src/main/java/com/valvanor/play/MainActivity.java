/*
 * Starts the React Native navigation activity and, when Google Play Services are available, sets
 * up the shared Google Cast context, reporting any failure to Bugsnag.
 */
package com.valvanor.play;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bugsnag.android.Bugsnag;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.reactnativenavigation.NavigationActivity;

public class MainActivity extends NavigationActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Initialize Google Cast SDK
    int playServicesAvailable = GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(getApplicationContext());
    // Cast needs Play Services, so it is only touched on SUCCESS; any other status leaves a
    // breadcrumb so that later Bugsnag reports show why Cast was not set up.
    if (playServicesAvailable == ConnectionResult.SUCCESS) {
      try {
        // An exception here is reported instead of thrown, so onCreate still finishes when Cast
        // cannot start.
        CastContext.getSharedInstance(getApplicationContext());
      } catch (Exception e) {
        Bugsnag.notify(e);
      }
    } else {
      Bugsnag.leaveBreadcrumb("Google Play Services not available");
    }

    // Read the launch intent's action and data
    Intent intent = getIntent();
    String action = intent.getAction();
    Uri data = intent.getData();
  }
}
