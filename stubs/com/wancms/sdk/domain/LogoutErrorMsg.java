/* Stand-in for the Wancms SDK's LogoutErrorMsg (see WancmsSDKManager). */
package com.wancms.sdk.domain;

public class LogoutErrorMsg {
	public int code;
	public String msg;

	public LogoutErrorMsg(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	@Override
	public String toString() {
		return code + " " + msg;
	}
}
