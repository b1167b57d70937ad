/*
 * Builds the SFOnlineUser handed to the host, passing the session through as its token.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

public final class ISFOnlineUserHoloder {
	private ISFOnlineUserHoloder() {
	}

	public static SFOnlineUser createUser(Activity activity, String id, String name, String session) {
		return new SFOnlineUser(id, name, session);
	}
}
