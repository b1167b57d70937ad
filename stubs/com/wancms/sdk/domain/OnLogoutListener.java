/* Stand-in for the Wancms SDK's OnLogoutListener (see WancmsSDKManager). */
package com.wancms.sdk.domain;

public interface OnLogoutListener {
	void logoutSuccess(LogoutcallBack logoutcallBack);

	void logoutError(LogoutErrorMsg logoutErrorMsg);
}
