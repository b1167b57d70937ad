/*
 * Ties host activity lifecycle calls to the WancmsSDKManager. onCreate asks for storage permission
 * and stores the manager in a static field. onResume shows the floating view once
 * UserManagerImpl.loggedIn is set, onPause and onStop remove it, and onDestroy recycles the
 * manager. onCreate must run before the other callbacks, since they use sdkManager without a null
 * check.
 */
package com.belsanex.cn.ganga.hehesy.stub;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.wancms.sdk.WancmsSDKManager;
import com.wancms.sdk.domain.OnLogoutListener;

import java.util.List;

public final class ActivityStubImpl implements IActivityStub {
	/**
	 * Static, so the manager from the most recent onCreate is shared by every instance of this
	 * class.
	 */
	private static WancmsSDKManager sdkManager;
	private static String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE};
	
	@Override
	public final void applicationInit(Activity activity) {
	}

	@Override
	public final void applicationDestroy(Activity activity) {
	}

	@Override
	public final void onCreate(Activity activity) {
		// Only the write permission is checked; if it is missing, both storage permissions are
		// requested together with request code 1.
		if (ContextCompat.checkSelfPermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(activity,permissions,1);
		}
		sdkManager = WancmsSDKManager.getInstance(activity);
	}
	
	@Override
	public final void onRestart(Activity activity) {
	}

	@Override
	public final void onResume(Activity activity) {
		// LoginListener sets this flag on success and clears it on a login error, and
		// UserManagerImpl.logout clears it too, so the view only comes back after a successful
		// login.
		if (UserManagerImpl.loggedIn) {
			sdkManager.showFloatView(logoutListener);
		}
	}
	
	@Override
	public final void onStop(Activity activity) {
		ActivityManager activityManager = (ActivityManager) activity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = activity.getApplicationContext().getPackageName();
		List<RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
		// searches for the app's foreground process; the result is not used
		if (procInfos != null) {
			for (RunningAppProcessInfo appProcess : procInfos) {
				if(appProcess.processName.equals(packageName) && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					break;
				}
			}
		}
		sdkManager.removeFloatView();
	}

	@Override
	public final void onPause(Activity activity) {
		sdkManager.removeFloatView();
	}

	@Override
	public final void onDestroy(Activity activity) {
		sdkManager.recycle();
	}

	@Override
	public final void onNewIntent(Intent intent) {
	}
	
	@Override
	public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	/**
	 * Shared listener passed to showFloatView here and in LoginListener; it forwards a successful
	 * logout to UserManagerImpl.userListener.
	 */
	public static OnLogoutListener logoutListener = new LogoutListener();
}
