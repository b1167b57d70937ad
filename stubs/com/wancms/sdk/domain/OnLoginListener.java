/* Stand-in for the Wancms SDK's OnLoginListener (see WancmsSDKManager). */
package com.wancms.sdk.domain;

public interface OnLoginListener {
	void loginSuccess(LogincallBack logincallBack);

	void loginError(LoginErrorMsg loginErrorMsg);
}
