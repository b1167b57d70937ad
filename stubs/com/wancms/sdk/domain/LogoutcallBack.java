/* Stand-in for the Wancms SDK's LogoutcallBack (see WancmsSDKManager). */
package com.wancms.sdk.domain;

public class LogoutcallBack {
	public String username;

	public LogoutcallBack(String username) {
		this.username = username;
	}

	@Override
	public String toString() {
		return username;
	}
}
