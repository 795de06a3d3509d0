/*
 * Exposes isPackageInstalled to JavaScript under the name PlayManager, checking through the
 * PackageManager whether a package name is installed.
 */
package com.valvanor.play;

import android.content.Context;
import android.content.pm.PackageManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class PlayModule  extends ReactContextBaseJavaModule {

  Context ctx;

  public PlayModule(ReactApplicationContext reactContext) {
    super(reactContext);
    // The application context is kept, not the React context, and is used for every package
    // lookup.
    ctx = reactContext.getApplicationContext();
  }

  @Override
  public String getName() {
    return "PlayManager";
  }

  @ReactMethod
  public void isPackageInstalled(String packagename, final Promise promise) {
    PackageManager pm = ctx.getPackageManager();
    // The promise always resolves and never rejects: any exception from the lookup, such as an
    // unknown name, resolves false.
    try {
      pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
      promise.resolve(true);
    } catch (Exception ex) {
      promise.resolve(false);
    }
  }
}
