/*
 * Stand-in for the Wancms SDK, a sign-in and billing service that is not rebuilt here. It holds only
 * the members the adapter calls, plus the player's own actions in the SDK's screens, and logs every
 * call so a run shows what the adapter sent.
 */
package com.wancms.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.wancms.sdk.domain.LoginErrorMsg;
import com.wancms.sdk.domain.LogincallBack;
import com.wancms.sdk.domain.LogoutErrorMsg;
import com.wancms.sdk.domain.LogoutcallBack;
import com.wancms.sdk.domain.OnLoginListener;
import com.wancms.sdk.domain.OnLogoutListener;
import com.wancms.sdk.domain.OnPaymentListener;
import com.wancms.sdk.domain.PaymentCallbackInfo;
import com.wancms.sdk.domain.PaymentErrorMsg;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class WancmsSDKManager {
	private static final String TAG = "WancmsSDK";

	/** The account the player entered in the login screen; null or empty is refused. */
	public static String account;
	/** Whether the player completes a payment. Unpaid unless a test sets it. */
	public static boolean paid;

	private static WancmsSDKManager instance;

	private OnLogoutListener logoutListener;
	private boolean floatViewShown;
	private String username;

	private WancmsSDKManager() {
	}

	public static synchronized WancmsSDKManager getInstance(Context context) {
		if (instance == null) {
			instance = new WancmsSDKManager();
		}
		return instance;
	}

	public void showLogin(Activity activity, boolean option, OnLoginListener listener) {
		Log.i(TAG, "showLogin " + option + " account=" + account);
		if (account == null || account.isEmpty()) {
			listener.loginError(new LoginErrorMsg(-1, "no account entered"));
			return;
		}
		username = account;
		long logintime = System.currentTimeMillis() / 1000;
		listener.loginSuccess(new LogincallBack(username, logintime, sign(username + logintime)));
	}

	public void showFloatView(OnLogoutListener listener) {
		Log.i(TAG, "showFloatView");
		logoutListener = listener;
		floatViewShown = true;
	}

	public void removeFloatView() {
		Log.i(TAG, "removeFloatView");
		floatViewShown = false;
	}

	public void recycle() {
		Log.i(TAG, "recycle");
		floatViewShown = false;
		logoutListener = null;
	}

	/** The player taps logout in the float view. */
	public void tapFloatViewLogout() {
		Log.i(TAG, "tapFloatViewLogout shown=" + floatViewShown);
		if (floatViewShown && logoutListener != null) {
			logoutListener.logoutSuccess(new LogoutcallBack(username));
		} else if (logoutListener != null) {
			logoutListener.logoutError(new LogoutErrorMsg(-2, "float view not shown"));
		}
	}

	public void showPay(Context context, String roleId, String money, String serverId, String productName,
			String productDesc, String attach, OnPaymentListener listener) {
		Log.i(TAG, "showPay roleId=" + roleId + " money=" + money + " serverId=" + serverId + " productName="
				+ productName + " productDesc=" + productDesc + " attach=" + attach);
		if (paid) {
			listener.paymentSuccess(new PaymentCallbackInfo());
		} else {
			listener.paymentError(new PaymentErrorMsg(-3, "not paid"));
		}
	}

	public void setRoleDate(Context context, String roleId, String serverId, String serverName, String roleName,
			String bindOrderId, Object extra) {
		Log.i(TAG, "setRoleDate roleId=" + roleId + " serverId=" + serverId + " serverName=" + serverName
				+ " roleName=" + roleName + " bindOrderId=" + bindOrderId);
	}

	private static String sign(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
