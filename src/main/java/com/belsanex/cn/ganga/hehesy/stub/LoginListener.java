/*
 * Receives the SDK login result for one UserManagerImpl and activity. On success it shows the
 * floating view, packs the login time and sign into a session token, and builds an SFOnlineUser
 * with the user name as both id and name. It reports that user through the manager and sets the
 * shared loggedIn flag. On error it reports the code and message and clears the flag.
 */
package com.belsanex.cn.ganga.hehesy.stub;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.base64.Base64;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.wancms.sdk.WancmsSDKManager;
import com.wancms.sdk.domain.LoginErrorMsg;
import com.wancms.sdk.domain.LogincallBack;
import com.wancms.sdk.domain.OnLoginListener;

final class LoginListener implements OnLoginListener {
	private UserManagerImpl userManager;
	private final Activity activity;
	
	LoginListener(UserManagerImpl userManager, Activity activity) {
		this.userManager=userManager;
		this.activity=activity;
	}
	
	@Override
	public final void loginSuccess(LogincallBack logincallBack) {
		WancmsSDKManager.getInstance(activity).showFloatView(ActivityStubImpl.logoutListener);
		String username = logincallBack.username;
		long logintime = logincallBack.logintime;
		String sign = logincallBack.sign;
		// The token joins time and sign with "##" and then Base64-encodes it URL-safe; for
		// example, time 12345 with sign ab encodes the string 12345##ab.
		String sessionStr = logintime + "##" + sign;
		sessionStr = Base64.encodeBase64URLSafeString(sessionStr.getBytes());
		SFOnlineUser user = ISFOnlineUserHoloder.createUser(activity, username, username, sessionStr);
		this.userManager.onLoginSuccess(user, "login success");
		// Static flag that ActivityStubImpl.onResume reads to decide whether to show the floating
		// view again.
		UserManagerImpl.loggedIn = true;
		Log.e(this.userManager.logTag, "login success");
	}
	
	@Override
	public final void loginError(LoginErrorMsg loginErrorMsg) {
		int code = loginErrorMsg.code;
		String msg = loginErrorMsg.msg;
		this.userManager.onLoginFailed("login failed:" + code + msg, "login failed");
		UserManagerImpl.loggedIn = false;
		Log.e(this.userManager.logTag, "login failed:" + code + msg);
	}
}
