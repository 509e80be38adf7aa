package com.t4.comm.aidl;

interface ICallbackTts {
	void onPlayRemoteTtsErrorStatus(String ttsText, String errorDescription);
	void onPlayRemoteTtsCompleted(String ttsText);
}
