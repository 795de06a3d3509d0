/*
 * Exposes a Fresco-backed ReactImageView to React Native as a native component. The "source" prop
 * is a map carrying both the image uri and a tint color. The uri is rewrapped into the array form
 * the view expects, then the color is applied as a multiply filter. The borderRadius and
 * resizeMode props are forwarded to the view unchanged.
 */
package com.valvanor.play;

import android.graphics.Color;
import android.graphics.PorterDuff;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.image.GlobalImageLoadListener;
import com.facebook.react.views.image.ImageResizeMode;
import com.facebook.react.views.image.ReactImageView;

public class ReactImageManager extends SimpleViewManager<ReactImageView> {
    /**
     * Returned by getName, so JavaScript must refer to the component by this name.
     */
    public static final String REACT_CLASS = "BlendImageView";
    private Object mCallerContext;
    private GlobalImageLoadListener mGlobalImageLoadListener;

    @Override
    protected ReactImageView createViewInstance(ThemedReactContext reactContext) {
        return new ReactImageView(reactContext, Fresco.newDraweeControllerBuilder(), mGlobalImageLoadListener, mCallerContext);
    }

    @ReactProp(name = "source")
    public void setSrc(ReactImageView view, ReadableMap sources) {
        // setSource takes an array of source maps, so this builds a one-entry array holding only
        // "uri" and drops every other key.
        WritableArray sourceArray = new WritableNativeArray();
        WritableMap uriProp = new WritableNativeMap();
        uriProp.putString("uri", sources.getString("uri"));
        sourceArray.pushMap(uriProp);

        view.setSource(sourceArray);

        // The tint is read from the same map, so it is reapplied whenever the source changes.
        setColor(view, sources.getString("color"));
    }

    // Tints the image by multiplying its pixels with the given color.
    public void setColor(ReactImageView view, String colorString) {
        int mTintColor = Color.parseColor(colorString);
        // With MULTIPLY, white leaves pixels unchanged, while "#FF0000" keeps only each pixel's
        // red channel and zeroes green and blue.
        view.setColorFilter(mTintColor, PorterDuff.Mode.MULTIPLY);
    }

    @Override
    @ReactProp(defaultFloat = 0f, name = "borderRadius")
    public void setBorderRadius(ReactImageView view, float borderRadius) {
        view.setBorderRadius(borderRadius);
    }

    @ReactProp(name = "resizeMode")
    public void setResizeMode(ReactImageView view, String resizeMode) {

        view.setScaleType(ImageResizeMode.toScaleType(resizeMode));
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

}
