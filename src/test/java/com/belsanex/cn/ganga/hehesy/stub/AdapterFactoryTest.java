/*
 * Drives the adapter through AdapterFactory as a host would and checks two outputs: messages the
 * host's listeners receive, gathered in told, and WancmsSDKManager calls, read back from its log.
 * setUp resets the static login flag and the SDK's account and paid switches, registers the login
 * listener and runs onCreate, so each test starts logged out, with an account ready and payments
 * unpaid. ConfigLoader is one shared instance, so tests that pay set role data themselves.
 */
package com.belsanex.cn.ganga.hehesy.stub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.util.Base64;

import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.hehesy.config.ConfigLoader;
import com.belsanex.cn.ganga.hehesy.config.RoleInfo;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.wancms.sdk.WancmsSDKManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The adapter's parts, started through AdapterFactory as the host starts them. */
@RunWith(RobolectricTestRunner.class)
public class AdapterFactoryTest {
	/**
	 * Host messages in order: login errors, logout extras, and pay results prefixed ok or failed.
	 */
	private final List<String> told = new ArrayList<>();
	private Activity activity;
	private AdapterFactory factory;
	private SFOnlineUser user;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		factory = new AdapterFactory();
		// These are static, so values from an earlier test would otherwise carry over.
		UserManagerImpl.loggedIn = false;
		WancmsSDKManager.account = "player1";
		WancmsSDKManager.paid = false;
		factory.userManager().setUserListener(activity, new SFOnlineLoginListener() {
			@Override
			public void onLoginSuccess(SFOnlineUser u, Object ext) {
				user = u;
			}

			@Override
			public void onLoginFailed(String errorMsg, Object ext) {
				told.add(errorMsg);
			}

			@Override
			public void onLogout(Object ext) {
				told.add((String) ext);
			}
		});
		factory.activityStub().onCreate(activity);
	}

	/** What the stand-in was called with, one line a call. */
	private static List<String> sdk() {
		// WancmsSDKManager logs one line per call under this tag, so this lists SDK calls in
		// order.
		return ShadowLog.getLogsForTag("WancmsSDK").stream().map(l -> l.msg).collect(Collectors.toList());
	}

	private PayInfo payInfo(int unitPrice, int count) {
		PayInfo payInfo = new PayInfo();
		payInfo.unitPrice = unitPrice;
		payInfo.defaultCount = count;
		payInfo.itemName = "gems";
		payInfo.payCallback = new SFOnlinePayListener() {
			@Override
			public void onSuccess(String msg) {
				told.add("ok " + msg);
			}

			@Override
			public void onFailed(String msg) {
				told.add("failed " + msg);
			}
		};
		return payInfo;
	}

	@Test
	public void configLoaderIsOneInstanceAndItsFailurePathLeavesConfigValueZero() {
		// IBH.decodeXorVB1 always throws, so loading takes its failure path and configValue stays
		// 0.
		assertSame(ConfigLoader.getInstance(), ConfigLoader.getInstance());
		assertEquals(0, ConfigLoader.getInstance().configValue);
	}

	@Test
	public void lifecycleAsksForStorageAndShowsAndRemovesTheFloatView() {
		// Write storage was not granted, so onCreate asked for read and write together with
		// request code 1.
		PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		assertEquals(1, request.requestCode);
		assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
		UserManagerImpl.loggedIn = true;
		factory.activityStub().onResume(activity);
		factory.activityStub().onPause(activity);
		factory.activityStub().onStop(activity);
		factory.activityStub().onDestroy(activity);
		// The float view shows on resume only when logged in; onPause and onStop both remove it,
		// and onDestroy recycles.
		assertEquals(List.of("showFloatView", "removeFloatView", "removeFloatView", "recycle"), sdk());
	}

	@Test
	public void noPermissionRequestWhenWriteIsGrantedAndNoFloatViewWithoutLogin() {
		Activity granted = Robolectric.buildActivity(Activity.class).setup().get();
		// Only write is granted, yet no request follows, so the check depends on write alone.
		shadowOf(granted.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		factory.activityStub().onCreate(granted);
		assertNull(shadowOf(granted).getLastRequestedPermission());
		factory.activityStub().onResume(granted);
		assertTrue(sdk().isEmpty());
	}

	@Test
	public void loginHandsTheHostTheUserWithItsSession() {
		factory.userManager().login(activity, null);
		assertEquals(List.of("showLogin true account=player1", "showFloatView"), sdk());
		assertEquals("player1", user.getId());
		assertEquals("player1", user.getName());
		// The token decodes to logintime##sign, sign being the SDK's 32-hex-digit MD5.
		String session = new String(Base64.decode(user.getToken(), Base64.URL_SAFE));
		assertTrue(session, session.matches("\\d+##[0-9a-f]{32}"));
		// URL-safe, unpadded, unwrapped encoding leaves no plus, slash, equals or whitespace.
		assertFalse(user.getToken().matches(".*[+/=\\s].*"));
		assertTrue(UserManagerImpl.loggedIn);
	}

	@Test
	public void loginErrorIsReportedAndLeavesTheUserLoggedOut() {
		UserManagerImpl.loggedIn = true;
		WancmsSDKManager.account = "";
		factory.userManager().login(activity, null);
		// Prefix, code -1 and message are joined with no separator.
		assertEquals(List.of("login failed:-1no account entered"), told);
		assertFalse(UserManagerImpl.loggedIn);
	}

	@Test
	public void logoutByTheGameTellsTheHost() {
		UserManagerImpl.loggedIn = true;
		factory.userManager().logout(activity, null);
		assertEquals(List.of("logout"), told);
		assertFalse(UserManagerImpl.loggedIn);
	}

	@Test
	public void logoutInTheFloatViewTellsTheHostAndAnSdkErrorIsOnlyLogged() {
		UserManagerImpl.loggedIn = true;
		factory.activityStub().onResume(activity);
		// Resuming gave the float view its logout listener, so this tap reaches logoutSuccess and
		// the host.
		WancmsSDKManager.getInstance(activity).tapFloatViewLogout();
		assertEquals(List.of("logout success!"), told);
		factory.activityStub().onPause(activity);
		// Hidden after onPause, the view answers with logoutError code -2, which only logs a
		// warning.
		WancmsSDKManager.getInstance(activity).tapFloatViewLogout();
		assertEquals(List.of("logout success!"), told);
		assertTrue(ShadowLog.getLogsForTag("sfwarning").stream().anyMatch(l -> l.msg.contains("Logout failed")));
	}

	@Test
	public void roleDataIsKeptAndSentToTheSdk() {
		// serverId is kept as zoneId; all six values also go to setRoleDate.
		factory.extend().setRoleData(activity, "r1", "7", "Server 7", "Hero", "b1");
		RoleInfo info = ConfigLoader.getInstance().roleInfo;
		assertEquals("r1", info.roleId);
		assertEquals("7", info.zoneId);
		assertEquals(List.of("setRoleDate roleId=r1 serverId=7 serverName=Server 7 roleName=Hero bindOrderId=b1"),
				sdk());
	}

	@Test
	public void payShowsTheSdkPaymentForTheTotalInYuanAndAnUnpaidAnswerFails() {
		factory.extend().setRoleData(activity, "r1", "7", "Server 7", "Hero", null);
		// 600 fen times 2 is 1200 fen, sent as money=12; paid is false, so the SDK reports an
		// error.
		factory.charger().pay(activity, payInfo(600, 2));
		// Entry 0 is the setRoleDate line.
		String showPay = sdk().get(1);
		assertTrue(showPay, showPay.matches(
				"showPay roleId=r1 money=12 serverId=7 productName=gems productDesc=gems attach=\\w+"));
		assertEquals(List.of("failed pay failed"), told);
		factory.charger().pay(activity, payInfo(600, 2));
		// Each pay draws a fresh order id, so identical purchases send different attach values.
		assertNotEquals(showPay, sdk().get(2));
	}

	@Test
	public void chargeAnsweredPaidSucceedsAndKeepsFractionsOfAYuan() {
		factory.extend().setRoleData(activity, "r1", "7", "Server 7", "Hero", null);
		WancmsSDKManager.paid = true;
		// 325 fen times 2 is 650 fen, which divides by 100 to exactly 6.5.
		factory.charger().charge(activity, payInfo(325, 2));
		assertTrue(sdk().get(1).contains(" money=6.5 "));
		assertEquals(List.of("ok pay success"), told);
	}

	@Test
	public void anOrderThatCannotBePlacedFailsWithItsOrderId() {
		// Without role data, placing the order throws; Charger.createOrder catches it and reports
		// the order id through afterFailed.
		ConfigLoader.getInstance().roleInfo = null;
		factory.charger().pay(activity, payInfo(600, 2));
		assertTrue(sdk().isEmpty());
		assertEquals(1, told.size());
		// The id is a UUID with its dashes removed: 32 characters.
		assertTrue(told.get(0), told.get(0).matches("failed \\w{32}"));
	}

	@Test
	public void exitTellsTheListenerThatNoExiterIsProvided() {
		factory.exiter().exit(activity, () -> told.add("no exiter"));
		// A null listener is accepted and records nothing.
		factory.exiter().exit(activity, null);
		assertEquals(List.of("no exiter"), told);
	}
}
