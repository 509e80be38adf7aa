/*
 * Binds to a remote speech service when constructed and, once connected, forwards text to it to
 * speak or stop. The connection callback stores the remote interface and registers a callback that
 * only logs completion and errors. Until the connection arrives, or after it drops, play and stop
 * do nothing.
 */
package com.yw.tts;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.t4.comm.aidl.ICallbackTts;
import com.t4.comm.aidl.IPlayRemoteTts;

/**
 * 语音
 * */
public class Tts{
	final static String TAG = "Launcher3_m5_Tts";
	
	Context mContext = null;
	/**
	 * Null until onServiceConnected runs, and set back to null on disconnect.
	 */
	IPlayRemoteTts mIPlayRemoteTts;
	
	public Tts(Context context){
		mContext = context;
		startTtsService();
	}
	
	/**启动系统tts服务
	 * */
	private void startTtsService() {
		Intent intent = new Intent();
		intent.setAction("com.t4.comm.SpeechService");
		intent.setPackage("com.t4.comm");
		intent.putExtra("bind.location", "null");
		Log.d(TAG, "bindService"); // 打印日志
		// Binding is asynchronous, so the remote interface is not yet set when the constructor
		// returns; BIND_AUTO_CREATE starts the service if needed.
		mContext.bindService(intent, mConnection,
				Context.BIND_AUTO_CREATE);
	}
	
	/**aidl回调
	 * */
	ICallbackTts mICallbackTts = new ICallbackTts.Stub() {
		
		@Override
		public void onPlayRemoteTtsErrorStatus(String ttsText, String errorDescription)
				throws RemoteException {
			Log.d(TAG, "onPlayRemoteTtsErrorStatus ttsText="+ttsText+"  errorDescription="+errorDescription);
		}
		
		@Override
		public void onPlayRemoteTtsCompleted(String ttsText)
				throws RemoteException {
			Log.d(TAG, "onPlayRemoteTtsCompleted ttsText="+ttsText);
			
		}
	};
	
	/**连接返回
	 * */
	private ServiceConnection mConnection = new ServiceConnection() {
		public void onServiceConnected(ComponentName name, IBinder service) {
			mIPlayRemoteTts = IPlayRemoteTts.Stub.asInterface(service);

			try {
				// A failed registration is only logged; play and stop still use the interface.
				mIPlayRemoteTts.registerCallBack(mICallbackTts);
			} catch (RemoteException e) {
				Log.d(TAG, "registerCallBack fail");
				e.printStackTrace();
			}
		}

		public void onServiceDisconnected(ComponentName arg0) {
			Log.d(TAG, "onServiceDisconnected"); 
			mIPlayRemoteTts = null;
		}
	};
	
	/**播放语音
	 * */
	public void play(String ttsText){
		Log.d(TAG, "play ttsText="+ttsText); 
		// Text passed before the connection exists is dropped, not queued.
		if(mIPlayRemoteTts != null){
			try {
				mIPlayRemoteTts.playRemoteTTS(ttsText);
			} catch (RemoteException e) {
				Log.d(TAG, "play fail ttsText="+ttsText);
				e.printStackTrace();
			}
		}
	}
	
	/**停止播放语音
	 * */
	public void stop(){
		if(mIPlayRemoteTts != null){
			try {
				mIPlayRemoteTts.stopRemoteTTS();
			} catch (RemoteException e) {
				Log.d(TAG, "stop fail");
				e.printStackTrace();
			}
		}
	}
}
