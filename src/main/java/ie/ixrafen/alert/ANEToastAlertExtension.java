package ie.ixrafen.alert;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * Entry class for the native extension; each call to createContext returns a fresh context, and
 * dispose and initialize keep no state.
 */
public class ANEToastAlertExtension implements FREExtension
{
	/**
	 * Method called by runtime to create the context object for native operations called from AS3.
	 * @param contextType Runtime passed context type - not used
	 * 
	 * @return context object - ANEToastAlertExtensionContext
	 */
	@Override
	public FREContext createContext(String contextType) {
		Log.e("ToastAlert", "Inside Create Context");
		return new ANEToastAlertExtensionContext();
	}

	@Override
	public void dispose()
	{
		// nothing to dispose
	}

	@Override
	public void initialize() {
		// nothing to initialise
	}

}
