/*
 * Provides an HttpURLConnection in which a managed .NET peer carries out every overridden
 * operation through Mono native methods: connecting, opening streams, reading headers, setting
 * request properties, disconnecting and reporting proxy use. The static block registers the eleven
 * bindings in __md_methods, and it runs before any instance exists. The constructor gives the URL
 * both to the Java superclass and to the managed peer. Each public override only calls its n_
 * counterpart, so results, returned streams and failures all come from the managed side.
 */
package md5360f8c8fe3a7ac94fe3de72d47218fa5;

public class IcyURLConnection
	extends java.net.HttpURLConnection
	implements
		mono.android.IGCUserPeer
{
	static final String __md_methods;
	// Registers the native method bindings with the Mono runtime.
	static {
		// Each entry names a native method, its JNI signature and the managed handler that
		// supplies it. The two n_getHeaderField entries differ only in signature,
		// (Ljava/lang/String;) versus (I), which is how the overloads bind separately.
		__md_methods = 
			"n_connect:()V:GetConnectHandler\n" +
			"n_getInputStream:()Ljava/io/InputStream;:GetGetInputStreamHandler\n" +
			"n_getOutputStream:()Ljava/io/OutputStream;:GetGetOutputStreamHandler\n" +
			"n_getHeaderField:(Ljava/lang/String;)Ljava/lang/String;:GetGetHeaderField_Ljava_lang_String_Handler\n" +
			"n_getHeaderField:(I)Ljava/lang/String;:GetGetHeaderField_IHandler\n" +
			"n_getHeaderFields:()Ljava/util/Map;:GetGetHeaderFieldsHandler\n" +
			"n_setRequestProperty:(Ljava/lang/String;Ljava/lang/String;)V:GetSetRequestProperty_Ljava_lang_String_Ljava_lang_String_Handler\n" +
			"n_addRequestProperty:(Ljava/lang/String;Ljava/lang/String;)V:GetAddRequestProperty_Ljava_lang_String_Ljava_lang_String_Handler\n" +
			"n_getRequestProperties:()Ljava/util/Map;:GetGetRequestPropertiesHandler\n" +
			"n_disconnect:()V:GetDisconnectHandler\n" +
			"n_usingProxy:()Z:GetUsingProxyHandler\n" +
			"";
		mono.android.Runtime.register ("Appmachine.Controls.AudioPlayback.IcyURLConnection, Appmachine, Version=1.2016.823.1215, Culture=neutral, PublicKeyToken=null", IcyURLConnection.class, __md_methods);
	}


	public IcyURLConnection (java.net.URL url) throws Throwable
	{
		// The superclass stores the URL first, so HttpURLConnection's own state is set before the
		// managed peer is activated with the same URL.
		super (url);
		// The second string is the managed type of the single constructor argument, which selects
		// the managed constructor that takes a URL.
		if (getClass () == IcyURLConnection.class)
			mono.android.TypeManager.Activate ("Appmachine.Controls.AudioPlayback.IcyURLConnection, Appmachine, Version=1.2016.823.1215, Culture=neutral, PublicKeyToken=null", "Java.Net.URL, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065", this, new java.lang.Object[] { url });
	}


	@Override
	public void connect ()
	{
		n_connect ();
	}

	private native void n_connect ();


	@Override
	public java.io.InputStream getInputStream ()
	{
		return n_getInputStream ();
	}

	private native java.io.InputStream n_getInputStream ();


	@Override
	public java.io.OutputStream getOutputStream ()
	{
		return n_getOutputStream ();
	}

	private native java.io.OutputStream n_getOutputStream ();


	@Override
	public java.lang.String getHeaderField (java.lang.String name)
	{
		return n_getHeaderField (name);
	}

	private native java.lang.String n_getHeaderField (java.lang.String name);


	/**
	 * This is the index-based overload, so it reaches a different native binding from the
	 * name-based getHeaderField above.
	 */
	@Override
	public java.lang.String getHeaderField (int index)
	{
		return n_getHeaderField (index);
	}

	private native java.lang.String n_getHeaderField (int index);


	@Override
	public java.util.Map getHeaderFields ()
	{
		return n_getHeaderFields ();
	}

	private native java.util.Map n_getHeaderFields ();


	@Override
	public void setRequestProperty (java.lang.String key, java.lang.String value)
	{
		n_setRequestProperty (key, value);
	}

	private native void n_setRequestProperty (java.lang.String key, java.lang.String value);


	@Override
	public void addRequestProperty (java.lang.String key, java.lang.String value)
	{
		n_addRequestProperty (key, value);
	}

	private native void n_addRequestProperty (java.lang.String key, java.lang.String value);


	@Override
	public java.util.Map getRequestProperties ()
	{
		return n_getRequestProperties ();
	}

	private native java.util.Map n_getRequestProperties ();


	@Override
	public void disconnect ()
	{
		n_disconnect ();
	}

	private native void n_disconnect ();


	@Override
	public boolean usingProxy ()
	{
		return n_usingProxy ();
	}

	private native boolean n_usingProxy ();

	/**
	 * Holds references added by the managed side so that they are not collected. It is created on
	 * first use and emptied, not discarded, by monodroidClearReferences.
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
