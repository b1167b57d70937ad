/*
 * Starts the SDK login and relays login and logout events to a single host listener. login opens
 * the SDK login screen with a new LoginListener, which calls back onLoginSuccess or onLoginFailed.
 * These methods and onLogout pass the events on only when a listener is set. The listener and the
 * loggedIn flag are static and shared with ActivityStubImpl and LogoutListener.
 */
package com.belsanex.cn.ganga.hehesy.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.hehesy.config.ConfigLoader;
import com.wancms.sdk.WancmsSDKManager;

public final class UserManagerImpl implements IUserManager, SFOnlineLoginListener {
	@Override
	public final void login(Activity activity, Object ext) {
		// The second argument is true only when configValue is 0, which includes the case where
		// the config failed to load.
		WancmsSDKManager.getInstance(activity).showLogin(activity, ConfigLoader.getInstance().configValue == 0, new LoginListener(this, activity));
	}

	@Override
	public final void logout(Activity activity, Object ext) {
		// A local logout tells the listener first and then clears the flag, so onResume stops
		// showing the floating view; the SDK itself is not called.
		onLogout("logout");
		loggedIn = false;
	}
	
	@Override
	public final void setUserListener(Activity activity, SFOnlineLoginListener listener) {
		userListener = listener;
	}
	
	@Override
	public final void onLogout(Object ext) {
		if(userListener != null){
			userListener.onLogout(ext);
		}
	}
	
	@Override
	public final void onLoginSuccess(SFOnlineUser user, Object ext) {
		if(userListener != null){
			userListener.onLoginSuccess(user,ext);
		}
	}
	
	@Override
	public final void onLoginFailed(String errorMsg, Object ext) {
		if(userListener != null){
			userListener.onLoginFailed(errorMsg,ext);
		}
	}


	String logTag = "sfwarning";
	public static SFOnlineLoginListener userListener;
	public static boolean loggedIn = false;


}
