// Stand-in for the AIR runtime's API (a host program, not rebuilt): a context that the AS3 side calls into.
package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public abstract class FREContext {
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/** Hands the event on where the AS3 side would get it: the log, under the tag "FREContext". */
	public void dispatchStatusEventAsync(String code, String level) {
		// Unlike AIR, which delivers the event to AS3 later, this stub logs "code level" at once.
		Log.i("FREContext", code + " " + level);
	}
}
