/*
 * Implements java.net.URLStreamHandlerFactory by passing each protocol lookup to a managed peer
 * through Mono. Its binding entry names an invoker type as well as the handler, because the method
 * comes from a Java interface rather than a superclass. The constructor activates the managed peer
 * with no arguments, and every createURLStreamHandler call goes straight to the native method.
 */
package md5360f8c8fe3a7ac94fe3de72d47218fa5;

public class IcyUrlStreamHandlerFactory
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		java.net.URLStreamHandlerFactory
{
	static final String __md_methods;
	// Registers the native method bindings with the Mono runtime.
	static {
		__md_methods = 
			"n_createURLStreamHandler:(Ljava/lang/String;)Ljava/net/URLStreamHandler;:GetCreateURLStreamHandler_Ljava_lang_String_Handler:Java.Net.IURLStreamHandlerFactoryInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Appmachine.Controls.AudioPlayback.IcyUrlStreamHandlerFactory, Appmachine, Version=1.2016.823.1215, Culture=neutral, PublicKeyToken=null", IcyUrlStreamHandlerFactory.class, __md_methods);
	}


	public IcyUrlStreamHandlerFactory () throws Throwable
	{
		super ();
		if (getClass () == IcyUrlStreamHandlerFactory.class)
			mono.android.TypeManager.Activate ("Appmachine.Controls.AudioPlayback.IcyUrlStreamHandlerFactory, Appmachine, Version=1.2016.823.1215, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * If the managed side returns null, java.net.URL falls back to its built-in handler for that
	 * protocol. A non-null handler takes over every URL of that scheme.
	 */
	@Override
	public java.net.URLStreamHandler createURLStreamHandler (java.lang.String protocol)
	{
		return n_createURLStreamHandler (protocol);
	}

	private native java.net.URLStreamHandler n_createURLStreamHandler (java.lang.String protocol);

	/**
	 * Keeps objects added by the managed peer reachable. It is allocated only on the first
	 * monodroidAddReference.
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
