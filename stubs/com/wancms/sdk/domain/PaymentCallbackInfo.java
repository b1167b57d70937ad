/* Stand-in for the Wancms SDK's PaymentCallbackInfo (see WancmsSDKManager). */
package com.wancms.sdk.domain;

public class PaymentCallbackInfo {
}
