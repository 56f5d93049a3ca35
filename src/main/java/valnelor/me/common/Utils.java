package valnelor.me.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils 
{
	/** Returns true, if the given string is null or empty
	 * 
	 * @param s String will be checked
	 */
	public static boolean checkNullOrEmpty(String s)
	{
		// Whitespace-only strings count as empty, so "   " returns true.
		return (s == null || s.trim().equals(""));
	}
	
	public static void copy(InputStream in, OutputStream out) throws IOException
	{
		byte[] b = new byte[1024];
		int read;
		// Stops on a zero or negative read count, and closes both streams afterward, so callers
		// must not reuse them.
		while ((read = in.read(b)) > 0)
		    out.write(b, 0, read);
		
		out.flush();
		out.close();
		in.close();
	}
}
