package com.t4.comm.aidl;

import com.t4.comm.aidl.ICallbackTts;

interface IPlayRemoteTts {
	void playRemoteTTS(String ttsText);
	void stopRemoteTTS();
	void registerCallBack(ICallbackTts callback);
}
