/*
 * Registers the app's native modules with React Native: analytics, Intercom, the PlayModule
 * package checker and FenderConnectCore, plus one image view manager. Each call builds fresh
 * module instances bound to the given React context.
 */
package com.valvanor.play;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlayPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    List<NativeModule> modules = new ArrayList<>();

    modules.add(new AnalyticsModule(reactContext));
    modules.add(new IntercomModule(reactContext));
    modules.add(new PlayModule(reactContext));
    modules.add(new FenderConnectCore(reactContext));

    return modules;
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    return Arrays.<ViewManager>asList(
      new ReactImageManager()
    );
  }

}
