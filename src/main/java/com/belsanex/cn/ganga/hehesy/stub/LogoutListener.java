/*
 * Handles SDK logout results from the floating view: a success is logged and forwarded to the
 * static UserManagerImpl.userListener, which must have been set by then; errors are only logged.
 */
package com.belsanex.cn.ganga.hehesy.stub;

import android.util.Log;

import com.wancms.sdk.domain.LogoutErrorMsg;
import com.wancms.sdk.domain.LogoutcallBack;
import com.wancms.sdk.domain.OnLogoutListener;

final class LogoutListener implements OnLogoutListener {
	@Override
	public final void logoutSuccess(LogoutcallBack logoutcallBack) {
		Log.e("sfwarning", " Logout success :" + logoutcallBack);
		UserManagerImpl.userListener.onLogout("logout success!");
	}

	@Override
	public final void logoutError(LogoutErrorMsg logoutErrorMsg) {
		Log.e("sfwarning", " Logout failed :" + logoutErrorMsg);
	}
}
