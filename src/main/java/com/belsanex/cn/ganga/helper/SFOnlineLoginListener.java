/*
 * Host-side callbacks for login results and logout, each with extra data.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineLoginListener {
	void onLoginSuccess(SFOnlineUser user, Object ext);

	void onLoginFailed(String errorMsg, Object ext);

	void onLogout(Object ext);
}
