/*
 * Connects JavaScript to Android's speech recognizer. recognizeSpeech stores the caller's promise
 * and launches the system recognition activity, and the listener registered in the constructor
 * settles that promise when the activity returns. The stored promise is the only state the two
 * paths share, and it allows one recognition at a time.
 */
package com.calletec.spxseparador;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.ArrayList;

public class GoogleVoiceModule extends ReactContextBaseJavaModule {

    private static final int VOICE_REQUEST_CODE = 9876;
    private Promise pendingPromise;

    private final ActivityEventListener activityEventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            // Results for other request codes, or arriving when nothing is pending, are left alone
            // so other activity results pass through.
            if (requestCode != VOICE_REQUEST_CODE || pendingPromise == null) return;
            Promise promise = pendingPromise;
            // Cleared before resolving so a new recognition can start even if JavaScript calls
            // again right away.
            pendingPromise = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (matches != null && !matches.isEmpty()) {
                    promise.resolve(matches.get(0));
                    return;
                }
            }
            // Cancellation, missing data or an empty match list all resolve with an empty string
            // instead of rejecting.
            promise.resolve("");
        }
    };

    GoogleVoiceModule(ReactApplicationContext context) {
        super(context);
        context.addActivityEventListener(activityEventListener);
    }

    @Override
    public String getName() {
        return "GoogleVoice";
    }

    @ReactMethod
    public void recognizeSpeech(String prompt, Promise promise) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            promise.reject("NO_ACTIVITY", "Activity indisponivel");
            return;
        }
        // A second call while one is pending is rejected and leaves the first promise untouched.
        if (pendingPromise != null) {
            promise.reject("BUSY", "Reconhecimento de voz ja em andamento");
            return;
        }
        pendingPromise = promise;
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "pt-BR");
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                prompt != null && !prompt.isEmpty() ? prompt : "Fale o endereco...");
            activity.startActivityForResult(intent, VOICE_REQUEST_CODE);
        } catch (Exception e) {
            // Clearing here keeps a failed launch from making every later call fail as BUSY.
            pendingPromise = null;
            promise.reject("VOICE_ERR", e.getMessage());
        }
    }
}
