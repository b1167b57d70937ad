/*
 * Host-side payment outcome callbacks; each carries a message text.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayListener {
	void onSuccess(String msg);

	void onFailed(String msg);
}
