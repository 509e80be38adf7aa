/*
 * Robolectric tests that bind Tts to an in-process SpeechService. They judge Tts by what that
 * service recorded and by what Tts logged under Tts.TAG. The setup connects before each test, so
 * every test starts with a live connection.
 */
package com.yw.tts;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.t4.comm.SpeechService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TtsTest {
	Application mApp = RuntimeEnvironment.getApplication();
	SpeechService mService = new SpeechService();
	Tts mTts;

	@Before
	public void connect() {
		Intent intent = new Intent("com.t4.comm.SpeechService").setPackage("com.t4.comm");
		// Any bindService for this explicit intent is answered with mService, so Tts talks to the
		// stub without a real app installed.
		shadowOf(mApp).setComponentNameAndServiceForBindServiceForIntent(intent, null, mService);
		mTts = new Tts(mApp);
		mTts.play("early"); // not connected yet: dropped
		// Robolectric posts connection callbacks to the main looper, so idling here delivers
		// onServiceConnected before each test body runs.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void playsInOrderOnceConnected() {
		mTts.play("one");
		mTts.play("two");
		// The absence of "early" shows that calls made before connecting are not replayed later.
		assertEquals(List.of("one", "two"), mService.mSaid);
	}

	@Test
	public void hearsCompletionAndError() {
		mTts.play("hi");
		mTts.play("");
		String logs = ShadowLog.getLogsForTag(Tts.TAG).toString();
		assertTrue(logs.contains("onPlayRemoteTtsCompleted ttsText=hi"));
		assertTrue(logs.contains("onPlayRemoteTtsErrorStatus ttsText=  errorDescription=empty text"));
	}

	@Test
	public void stopReachesService() {
		mTts.stop();
		assertTrue(mService.mStopped);
	}

	@Test
	public void serviceLostDropsPlayAndStop() {
		// Simulates the service dying after the connection was made.
		shadowOf(mApp).getBoundServiceConnections().get(0).onServiceDisconnected(null);
		mTts.play("lost");
		mTts.stop();
		assertTrue(mService.mSaid.isEmpty());
		assertFalse(mService.mStopped);
	}
}
