package com.calletec.spxseparador;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Plays React Native's part, and then the recognizer app's, for one call of
 * GoogleVoice.recognizeSpeech. Run it with
 * mvn -q test -Dtest=GoogleVoiceExample -Dprompt="Diga o endereco" -Dspoken="Rua Augusta 100|Rua Augusto 100"
 * (no -Dspoken: the user cancels).
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleVoiceExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactApplicationContext context = resumedContext(activity);
        GoogleVoiceModule module = voiceModule(context);
        TestPromise promise = new TestPromise();
        module.recognizeSpeech(System.getProperty("prompt"), promise);

        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        if (started != null) {
            System.out.println("Prompt: " + started.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
            System.out.println("Language: " + started.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
            String spoken = System.getProperty("spoken", "");
            context.onActivityResult(activity, started.requestCode,
                spoken.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                spoken.isEmpty() ? null : results(spoken.split("\\|")));
        }
        System.out.println("Promise " + promise);
    }

    /** The React context as the host makes it, resumed with the activity in front. */
    static ReactApplicationContext resumedContext(Activity activity) {
        ReactApplicationContext context = new BridgeReactContext(activity.getApplication());
        context.onHostResume(activity);
        return context;
    }

    /** Picks the module by name from the app's package, as React Native does. */
    static GoogleVoiceModule voiceModule(ReactApplicationContext context) {
        for (NativeModule module : new GoogleVoicePackage().createNativeModules(context)) {
            if (module.getName().equals("GoogleVoice")) return (GoogleVoiceModule) module;
        }
        throw new AssertionError("no module named GoogleVoice");
    }

    /** The data a recognizer app returns: its matches, best first. */
    static Intent results(String... matches) {
        return new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
            new ArrayList<>(Arrays.asList(matches)));
    }
}
