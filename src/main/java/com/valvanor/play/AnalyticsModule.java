/*
 * Exposes Segment analytics to React Native JavaScript under the name PlayAnalyticsManager. track,
 * screen and identify turn the ReadableMap from JavaScript into Segment Properties or Traits
 * through getValueMap, then forward them to the Analytics instance for the React application
 * context. getValueMap walks the map keys, copying arrays as lists, converting nested maps
 * recursively and turning numbers into Integer, Long or Double.
 */
package com.valvanor.play;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.segment.analytics.ValueMap;

public class AnalyticsModule extends ReactContextBaseJavaModule {

  public AnalyticsModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "PlayAnalyticsManager";
  }

  @ReactMethod
  public void track(String event, final ReadableMap propertiesMap) {
    // The two-argument getValueMap fills and returns the Properties it is given, so the cast
    // holds; a null map yields empty Properties.
    Properties properties = (Properties) getValueMap(propertiesMap, new Properties());
    Analytics.with(getReactApplicationContext()).track(event, properties);
  }

  @ReactMethod
  public void screen(String event, final ReadableMap propertiesMap) {
    Properties properties = (Properties) getValueMap(propertiesMap, new Properties());
    Analytics.with(getReactApplicationContext()).screen(event, properties);
  }

  @ReactMethod
  public void identify(String userId, ReadableMap traitsMap, Boolean reset) {
    // Reset runs before identify, so the new user id and traits are not merged into the previous
    // identity.
    if (reset) {
      Analytics.with(getReactApplicationContext()).reset();
    }
    Traits traits = new Traits();
    // The return value is not needed because traits is filled in place.
    getValueMap(traitsMap, traits);
    Analytics.with(getReactApplicationContext()).identify(userId, traits, null);
  }

  /**
   * Builds a new ValueMap from a ReadableMap and is used for nested maps, so a nested object
   * always arrives as a plain ValueMap whatever type the outer map has. Types that match no case,
   * such as Null, store null under the key.
   */
  public ValueMap getValueMap(final ReadableMap obj) {
    ReadableMapKeySetIterator keysIterator = obj.keySetIterator();
    ValueMap vm = new ValueMap();
    String key;
    Object value;
    while (keysIterator.hasNextKey()) {
      key = keysIterator.nextKey();

      switch (obj.getType(key)) {
        case Array:
          value = obj.getArray(key).toArrayList();
          break;
        case Boolean:
          value = obj.getBoolean(key);
          break;
        case Map:
          value = getValueMap(obj.getMap(key));
          break;
        case Number:
          value = obj.getDouble(key);
          // Whole finite numbers are re-read as int, or as long beyond the int range. For example,
          // 3.0 is stored as 3, while 3.5 stays a Double. Infinity is excluded.
          if ((Double) value == Math.floor((Double) value) && !Double.isInfinite((Double) value)) {
            double d = (Double) value;
            value = (d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE) ? (Object) obj.getInt(key) : (Object) (long) d;
          }
          break;
        case String:
          value = obj.getString(key);
          break;
        default:
          value = null;
          break;
      }
      vm.put(key, value);
    }
    return vm;
  }

  /**
   * Same conversion as the one-argument overload, but it writes into the caller's map, so
   * Properties or Traits keep their type, and it returns vm unchanged for a null source.
   */
  public ValueMap getValueMap(final ReadableMap obj, ValueMap vm) {
    if (obj == null) {
      return vm;
    }
    ReadableMapKeySetIterator keysIterator = obj.keySetIterator();
    String key;
    Object value;
    while (keysIterator.hasNextKey()) {
      key = keysIterator.nextKey();

      switch (obj.getType(key)) {
        case Array:
          value = obj.getArray(key).toArrayList();
          break;
        case Boolean:
          value = obj.getBoolean(key);
          break;
        case Map:
          value = getValueMap(obj.getMap(key));
          break;
        case Number:
          value = obj.getDouble(key);
          // A whole number beyond the int range, such as 5e9, becomes the Long 5000000000; NaN
          // fails the equality test and stays a Double.
          if ((Double) value == Math.floor((Double) value) && !Double.isInfinite((Double) value)) {
            double d = (Double) value;
            value = (d >= Integer.MIN_VALUE && d <= Integer.MAX_VALUE) ? (Object) obj.getInt(key) : (Object) (long) d;
          }
          break;
        case String:
          value = obj.getString(key);
          break;
        default:
          value = null;
          break;
      }
      vm.put(key, value);
    }
    return vm;
  }

}
