/*
 * Runs one host session against the adapter end to end, printing each listener callback and,
 * through ShadowLog, each WancmsSDKManager call in between. The order matters: the listener is set
 * before login, login precedes role data, and role data precedes paying, because placing an order
 * without it fails. The lifecycle steps then show and hide the float view before the player logs
 * out from it.
 */
package com.belsanex.cn.ganga.hehesy.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.wancms.sdk.WancmsSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Does the host framework's part: creates the adapter and calls its parts as a game would.
 * Run it with: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
	@Test
	public void run() {
		// Sends Log output to standard out so SDK calls print between host lines.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		IAdapterFactory factory = new AdapterFactory();

		factory.userManager().setUserListener(activity, new SFOnlineLoginListener() {
			@Override
			public void onLoginSuccess(SFOnlineUser user, Object ext) {
				System.out.println("host: logged in id=" + user.getId() + " name=" + user.getName()
						+ " session=" + user.getToken());
			}

			@Override
			public void onLoginFailed(String errorMsg, Object ext) {
				System.out.println("host: login failed: " + errorMsg);
			}

			@Override
			public void onLogout(Object ext) {
				System.out.println("host: logged out: " + ext);
			}
		});

		factory.activityStub().onCreate(activity);
		// Set before login because showLogin reads it; an empty account would fail the login.
		WancmsSDKManager.account = "player1";
		factory.userManager().login(activity, null);

		factory.extend().setRoleData(activity, "role42", "7", "Server 7", "Hero", null);

		PayInfo payInfo = new PayInfo();
		payInfo.unitPrice = 600;
		payInfo.defaultCount = 2;
		payInfo.itemName = "60 gems";
		payInfo.payCallback = new SFOnlinePayListener() {
			@Override
			public void onSuccess(String msg) {
				System.out.println("host: pay: " + msg);
			}

			@Override
			public void onFailed(String msg) {
				System.out.println("host: pay: " + msg);
			}
		};
		// Nothing here sets WancmsSDKManager.paid, so with its default both pay and charge end in
		// onFailed, each with its own order id.
		factory.charger().pay(activity, payInfo);
		factory.charger().charge(activity, payInfo);

		factory.activityStub().onResume(activity);
		factory.activityStub().onPause(activity);
		factory.activityStub().onStop(activity);
		// Resuming again reshows the float view, so the tap below logs out through it.
		factory.activityStub().onResume(activity);
		WancmsSDKManager.getInstance(activity).tapFloatViewLogout();
		factory.userManager().logout(activity, null);
		// The lambda serves as the SFOnlineExitListener for onNoExiterProvide.
		factory.exiter().exit(activity, () -> System.out.println("host: no exit screen provided"));
		factory.activityStub().onDestroy(activity);
	}
}
