/*
 * Two parallel tables describe the traced source files: FILE_IDS[i] is the id of the file named by
 * FILE_NAMES[i]. The receiver and BuildConfig ADRTID constants (5660, 5661, 76) appear among these
 * ids. The two call tables hold one null entry for each of the twelve ids.
 */
package adrt;

public class ADRTMetadata {

	public static int [] FILE_IDS = { 65, 75, 76, 85, 86, 87, 88, 90, 92, 93, 5660, 5661 };
	
	public static String [] FILE_NAMES = { "com/tellatro/zaapret/MainActivity.java", "com/tellatro/zaapret/R.java", "com/tellatro/zaapret/BuildConfig.java", "android/support/v7/appcompat/R.java", "android/support/fragment/R.java", "android/support/compat/R.java", "android/support/coreui/R.java", "android/support/graphics/drawable/R.java", "android/support/graphics/drawable/animated/R.java", "android/support/coreutils/R.java", "com/tellatro/zaapret/BootReceiver.java", "com/tellatro/zaapret/BootCompletedReceiver.java" };
	
	
	/**
	 * Holds one entry per id, in the same order as FILE_IDS, and every entry is null.
	 */
	public static int [][] FILE_CALLED_FILES = { 
		null, 
		null, 
		null, 
		null, 
		null, 
		null, 
		null, 
		null, 
		null, 
		null, 
		null, 
		null, 
	};
	
	
	public static int [][] FILE_CALLING_FILES = { 
		null, 
		null, 
		null, 
		null, 
		null, 
		null, 
		null, 
		null, 
		null, 
		null, 
		null, 
		null, 
	};
}
