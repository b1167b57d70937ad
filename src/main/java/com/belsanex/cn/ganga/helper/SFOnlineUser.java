package com.belsanex.cn.ganga.helper;

/**
 * The signed-in player as the host sees it: channel user id, name and session token.
 */
public final class SFOnlineUser {
	private final String id;
	private final String name;
	private final String token;

	public SFOnlineUser(String id, String name, String token) {
		this.id = id;
		this.name = name;
		this.token = token;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getToken() {
		return token;
	}
}
