/*
 * Makes each URL it handles open an IcyURLConnection, and reports port 80 when the URL names none.
 */
package controls.audioplayback;

import java.net.URL;
import java.net.URLConnection;

public class IcyURLStreamHandler extends md5360f8c8fe3a7ac94fe3de72d47218fa5.IcyURLStreamHandler
{
	public IcyURLStreamHandler () throws Throwable
	{
		super ();
	}

	// ICY servers listen where HTTP ones do.
	public int GetDefaultPort ()
	{
		return 80;
	}

	public URLConnection OpenConnection (URL url) throws Throwable
	{
		return new IcyURLConnection (url);
	}
}
