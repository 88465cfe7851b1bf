/* Stand-in for the IDE debugger's log reader, a host program's: it forwards no log. */
package adrt;

import android.content.Context;

public class ADRTLogCatReader {

	public static void onContext(Context context, String debuggerPackageName) {
	}
}
