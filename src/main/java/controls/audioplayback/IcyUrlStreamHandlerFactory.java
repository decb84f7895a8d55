/*
 * Picks the ICY stream handler for the icy protocol only, building a new handler on each call;
 * other protocols get none from here.
 */
package controls.audioplayback;

import java.net.URLStreamHandler;

public class IcyUrlStreamHandlerFactory extends md5360f8c8fe3a7ac94fe3de72d47218fa5.IcyUrlStreamHandlerFactory
{
	public IcyUrlStreamHandlerFactory () throws Throwable
	{
		super ();
	}

	// Null keeps the JDK's own handler for every other protocol.
	public URLStreamHandler CreateURLStreamHandler (String protocol) throws Throwable
	{
		return "icy".equals (protocol) ? new IcyURLStreamHandler () : null;
	}
}
