/* Stand-in for the Wancms SDK's PaymentErrorMsg (see WancmsSDKManager). */
package com.wancms.sdk.domain;

public class PaymentErrorMsg {
	public int code;
	public String msg;

	public PaymentErrorMsg(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}
}
