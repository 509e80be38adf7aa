// Stand-in for the device's speech service of app com.t4.comm: keeps what it is asked to say.
package com.t4.comm;

import android.os.RemoteException;

import com.t4.comm.aidl.ICallbackTts;
import com.t4.comm.aidl.IPlayRemoteTts;

import java.util.ArrayList;
import java.util.List;

public class SpeechService extends IPlayRemoteTts.Stub {
	public final List<String> mSaid = new ArrayList<>();
	public boolean mStopped;
	ICallbackTts mCallback;

	@Override
	public void registerCallBack(ICallbackTts callback) {
		mCallback = callback;
	}

	@Override
	public void playRemoteTTS(String ttsText) throws RemoteException {
		if (ttsText.isEmpty()) {
			mCallback.onPlayRemoteTtsErrorStatus(ttsText, "empty text");
			return;
		}
		mSaid.add(ttsText);
		mCallback.onPlayRemoteTtsCompleted(ttsText);
	}

	@Override
	public void stopRemoteTTS() {
		mStopped = true;
	}
}
