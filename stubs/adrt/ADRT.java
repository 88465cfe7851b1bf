/* Stand-in for the runtime of the IDE's debugger, a host program: its debugger never sets adrt$enabled here, so nothing is traced. */
package adrt;

public class ADRT {

	public static void onClassLoad(long id, String className) {
	}

	public static ADRTThread onMethodEnter(long id) {
		return new ADRTThread();
	}
}
