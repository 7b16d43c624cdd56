/*
 * Supplies the app's one native module to React Native: each createNativeModules call builds a new
 * GoogleVoiceModule bound to the given context, and the package adds no native views.
 */
package com.calletec.spxseparador;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/** The app's ReactPackage: React Native creates GoogleVoiceModule through it. */
public class GoogleVoicePackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // The list is immutable and holds exactly one module, which GoogleVoiceExample finds by
        // its name, GoogleVoice.
        return Collections.singletonList(new GoogleVoiceModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // No native views, so an empty immutable list.
        return Collections.emptyList();
    }
}
