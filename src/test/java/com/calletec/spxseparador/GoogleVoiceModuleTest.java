/*
 * Checks GoogleVoiceModule.recognizeSpeech under Robolectric, playing the recognizer by passing
 * results back through the context's onActivityResult. Each test gets a fresh activity, a context
 * resumed with that activity, and the module taken from the package, so the module has a current
 * activity unless a test builds its own idle context. Order matters: recognizeSpeech runs first,
 * then a result arrives, and only a result whose request code matches settles the pending promise.
 */
package com.calletec.spxseparador;

import static com.calletec.spxseparador.GoogleVoiceExample.results;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class GoogleVoiceModuleTest {
    private Activity activity;
    private ReactApplicationContext context;
    private GoogleVoiceModule module;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        context = GoogleVoiceExample.resumedContext(activity);
        module = GoogleVoiceExample.voiceModule(context);
    }

    /**
     * Takes the next activity started for a result from the shadow; it returns null when nothing
     * was started, as in the no-activity test.
     */
    private IntentForResult started() {
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Runs one full round, answering with the request code the module actually used, so callers
     * supply only the result code and the data.
     */
    private TestPromise answered(String prompt, int resultCode, Intent data) {
        TestPromise promise = new TestPromise();
        module.recognizeSpeech(prompt, promise);
        context.onActivityResult(activity, started().requestCode, resultCode, data);
        return promise;
    }

    @Test
    public void startsRecognizerAndResolvesFirstMatch() {
        TestPromise promise = new TestPromise();
        module.recognizeSpeech("Diga o endereco", promise);

        IntentForResult started = started();
        // The module's request code; later tests hard-code 9876 when they answer, so they depend
        // on this value.
        assertEquals(9876, started.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.getAction());
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
            started.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertEquals("pt-BR", started.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("Diga o endereco", started.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));

        // Two matches, best first; only the first one reaches the promise.
        context.onActivityResult(activity, 9876, Activity.RESULT_OK,
            results("Rua Augusta 100", "Rua Augusto 100"));
        assertEquals("resolved: Rua Augusta 100", promise.toString());
    }

    @Test
    public void nullOrEmptyPromptAsksWithDefault() {
        // Each pass cancels its request, which frees the module's pending slot; without that, the
        // second call would be rejected BUSY instead of starting the recognizer.
        for (String prompt : new String[] {null, ""}) {
            module.recognizeSpeech(prompt, new TestPromise());
            IntentForResult started = started();
            assertEquals("Fale o endereco...", started.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));
            context.onActivityResult(activity, started.requestCode, Activity.RESULT_CANCELED, null);
        }
    }

    @Test
    public void cancelledMissingDataOrNoMatchResolvesEmpty() {
        // Four ways to end up with no text: a cancel, even with data attached, no data, data
        // without the results extra, and an empty match list; each resolves with an empty string
        // instead of rejecting.
        assertEquals("resolved: ", answered("a", Activity.RESULT_CANCELED, results("x")).toString());
        assertEquals("resolved: ", answered("a", Activity.RESULT_OK, null).toString());
        assertEquals("resolved: ", answered("a", Activity.RESULT_OK, new Intent()).toString());
        assertEquals("resolved: ", answered("a", Activity.RESULT_OK, results()).toString());
    }

    @Test
    public void resultForAnotherRequestIsIgnored() {
        TestPromise promise = new TestPromise();
        module.recognizeSpeech("a", promise);
        // A different request code leaves the promise pending, and the later 9876 result still
        // settles it.
        context.onActivityResult(activity, 1234, Activity.RESULT_OK, results("x"));
        assertFalse(promise.settled);
        context.onActivityResult(activity, 9876, Activity.RESULT_OK, results("y"));
        assertEquals("resolved: y", promise.toString());
    }

    @Test
    public void noCurrentActivityRejects() {
        // This context never receives onHostResume, so it has no current activity.
        ReactApplicationContext idle = new BridgeReactContext(activity.getApplication());
        TestPromise promise = new TestPromise();
        GoogleVoiceExample.voiceModule(idle).recognizeSpeech("a", promise);
        assertEquals("NO_ACTIVITY", promise.code);
        // The rejection comes before anything is started.
        assertNull(started());
    }

    @Test
    public void secondCallWhilePendingRejectsBusyAndFirstStillResolves() {
        TestPromise first = new TestPromise();
        TestPromise second = new TestPromise();
        module.recognizeSpeech("a", first);
        // The second call is rejected BUSY at once, while the first stays pending and is settled
        // by the single result.
        module.recognizeSpeech("b", second);
        assertEquals("BUSY", second.code);
        assertFalse(first.settled);
        context.onActivityResult(activity, 9876, Activity.RESULT_OK, results("x"));
        assertEquals("resolved: x", first.toString());
    }

    @Test
    public void recognizerThatCannotStartRejectsAndFreesTheSlot() {
        // With checkActivities on, Robolectric throws when no activity handles the recognizer
        // intent, and the module reports that as VOICE_ERR.
        shadowOf(activity.getApplication()).checkActivities(true);
        TestPromise failed = new TestPromise();
        module.recognizeSpeech("a", failed);
        assertEquals("VOICE_ERR", failed.code);

        shadowOf(activity.getApplication()).checkActivities(false);
        // A successful round afterwards shows that the failed start cleared the pending request
        // instead of leaving the module BUSY.
        assertEquals("resolved: x", answered("a", Activity.RESULT_OK, results("x")).toString());
    }
}
