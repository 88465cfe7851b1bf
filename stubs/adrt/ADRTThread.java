/* Stand-in for the IDE debugger's per-thread tracer, a host program's: it records nothing. */
package adrt;

public class ADRTThread {

	public void onThisAvailable(Object this_) {
	}

	public void onStatementStart(int line) {
	}

	public void onObjectVariableDeclare(String name, int slot) {
	}

	public void onVariableWrite(int slot, Object value) {
	}

	public void onMethodExit() {
	}
}
