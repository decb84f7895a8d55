/*
 * Supplies a URLStreamHandler whose default port and connection creation are decided by a managed
 * peer through Mono native calls. The static block registers both bindings before either n_ method
 * can run. openConnection returns whatever URLConnection the managed side builds for the given
 * URL.
 */
package md5360f8c8fe3a7ac94fe3de72d47218fa5;

public class IcyURLStreamHandler
	extends java.net.URLStreamHandler
	implements
		mono.android.IGCUserPeer
{
	static final String __md_methods;
	// Registers the native method bindings with the Mono runtime.
	static {
		__md_methods = 
			"n_getDefaultPort:()I:GetGetDefaultPortHandler\n" +
			"n_openConnection:(Ljava/net/URL;)Ljava/net/URLConnection;:GetOpenConnection_Ljava_net_URL_Handler\n" +
			"";
		mono.android.Runtime.register ("Appmachine.Controls.AudioPlayback.IcyURLStreamHandler, Appmachine, Version=1.2016.823.1215, Culture=neutral, PublicKeyToken=null", IcyURLStreamHandler.class, __md_methods);
	}


	public IcyURLStreamHandler () throws Throwable
	{
		super ();
		if (getClass () == IcyURLStreamHandler.class)
			mono.android.TypeManager.Activate ("Appmachine.Controls.AudioPlayback.IcyURLStreamHandler, Appmachine, Version=1.2016.823.1215, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * java.net.URL consults the handler's default port when a URL names no explicit port, so this
	 * value fills that gap.
	 */
	@Override
	public int getDefaultPort ()
	{
		return n_getDefaultPort ();
	}

	private native int n_getDefaultPort ();


	/**
	 * Returns the managed side's connection object unchanged, with no extra setup on the Java
	 * side.
	 */
	@Override
	public java.net.URLConnection openConnection (java.net.URL url)
	{
		return n_openConnection (url);
	}

	private native java.net.URLConnection n_openConnection (java.net.URL url);

	/**
	 * Lazily created list that keeps managed-requested references alive until they are cleared.
	 */
	java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
