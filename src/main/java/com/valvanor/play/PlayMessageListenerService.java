/*
 * Receives Firebase Cloud Messaging messages and turns data messages into React Native push
 * notifications. onMessageReceived copies the message data into a Bundle, lets Iterable process
 * the message, fills missing display fields and the badge from the JSON under "data", then posts
 * to the main thread, where handleRemotePushNotification delivers the Bundle to JavaScript and to
 * the notification centre if a React context exists. onNewToken hands refreshed tokens to
 * Iterable.
 */
package com.valvanor.play;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dieam.reactnativepushnotification.helpers.ApplicationBadgeHelper;
import com.dieam.reactnativepushnotification.modules.RNPushNotificationHelper;
import com.dieam.reactnativepushnotification.modules.RNPushNotificationJsDelivery;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableFirebaseInstanceIDService;
import com.iterable.iterableapi.IterableFirebaseMessagingService;
import com.reactnativenavigation.NavigationApplication;

import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class PlayMessageListenerService extends FirebaseMessagingService {

  @Override
  public void onMessageReceived(RemoteMessage message) {
    try {

      // Messages with an empty data map are skipped; only data payloads are processed.
      if (message.getData().size() > 0) {
        // Data message: copy its entries into the notification bundle
        final Bundle extras = new Bundle();

        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
          extras.putString(entry.getKey(), entry.getValue());
        }

        // Iterable sees the message before any fields are added, so it gets the original data.
        IterableFirebaseMessagingService.handleMessageReceived(this, message);
        // getPushData returns null when the string does not parse, which skips the whole fallback
        // block.
        JSONObject customData = getPushData(extras.getString("data"));

        if (customData != null) {
          // Fill missing notification fields from the "data" payload
          if (!extras.containsKey("message")) {
            // optString with a null fallback means a key missing from the JSON still adds the
            // Bundle key, with a null value.
            extras.putString("message", customData.optString("alert", null));
          }
          if (!extras.containsKey("title")) {
            extras.putString("title", customData.optString("title", null));
          }
          if (!extras.containsKey("sound")) {
            // Presence is checked under "sound", but the JSON value is written under "soundName".
            extras.putString("soundName", customData.optString("sound", null));
          }
          if (!extras.containsKey("color")) {
            extras.putString("color", customData.optString("color", null));
          }

          // -1 stands for a missing badge; a value such as 3 sets the app icon badge to 3.
          int badgeCount = customData.optInt("badge", -1);
          if (badgeCount >= 0) {
            ApplicationBadgeHelper.INSTANCE.setApplicationIconBadgeNumber(this, badgeCount);
          }
        }

        // Work moves to the main looper before the React instance manager is touched; when no
        // React context is current, nothing is delivered.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override public void run() {

            ((NavigationApplication)getApplication()).getReactNativeHost().getReactInstanceManager();

            ReactContext reactContext = ((NavigationApplication)getApplication()).getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
            if (reactContext != null) {
              handleRemotePushNotification((ReactApplicationContext) reactContext, extras);
            }

          }
        });
      }
    } catch (Throwable error) {
      // The catch covers Throwable, so a bad message is only logged and does not escape the
      // service.
      Log.d("Play Message", "Error parsing FCM message", error);
    }
  }

  private JSONObject getPushData(String dataString) {
    JSONObject result;
    try {
      result = new JSONObject(dataString);
    } catch (Exception e) {
      result = null;
    }
    return result;
  }

  private void handleRemotePushNotification(ReactApplicationContext context, Bundle bundle) {
    // If notification ID is not provided by the user, generate one at random
    if (bundle.getString("id") == null) {
      // Seeding with the current time gives an int id, stored as a decimal string.
      Random randomNumberGenerator = new Random(System.currentTimeMillis());
      bundle.putString("id", String.valueOf(randomNumberGenerator.nextInt()));
    }

    Boolean isForeground = isApplicationInForeground();

    RNPushNotificationJsDelivery jsDelivery = new RNPushNotificationJsDelivery(context);
    // userInteraction is false because this path runs on arrival, not on a tap.
    bundle.putBoolean("foreground", isForeground);
    bundle.putBoolean("userInteraction", false);
    jsDelivery.notifyNotification(bundle);

    // If contentAvailable is set to true, then send out a remote fetch event
    if (bundle.getString("contentAvailable", "false").equalsIgnoreCase("true")) {
      jsDelivery.notifyRemoteFetch(bundle);
    }

    Log.v("RNPushNotification", "sendNotification: " + bundle);

    Application applicationContext = (Application) context.getApplicationContext();
    RNPushNotificationHelper pushNotificationHelper = new RNPushNotificationHelper(applicationContext);
    // The bundle, now carrying the id and flags, is posted to the notification centre only after
    // JavaScript has been notified.
    pushNotificationHelper.sendToNotificationCentre(bundle);
  }

  /**
   * Returns true when a running process named after the app package has foreground importance and
   * lists at least one package; a null process list yields false.
   */
  private boolean isApplicationInForeground() {
    ActivityManager activityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
    if (processInfos != null) {
      for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
        if (processInfo.processName.equals(this.getApplication().getPackageName())) {
          if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            for (String d : processInfo.pkgList) {
              return true;
            }
          }
        }
      }
    }
    return false;
  }

  @Override
  public void onNewToken(String token) {
    // Iterable is told about the refreshed token and then asked to register for push again.
    IterableFirebaseInstanceIDService.handleTokenRefresh();

    // Register the new token with Iterable
    IterableApi.getInstance().registerForPush();
  }

}
