/*
 * An Android BroadcastReceiver whose onReceive work is done entirely by a managed peer through
 * Mono. The static block registers the one native binding. Either constructor activates the
 * managed peer, without arguments or with the boolean flag. Each broadcast's context and intent
 * are passed unchanged to n_onReceive.
 */
package md538acc2550ab74b9218c259a290a5bc08;

public class AudioActionReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
	static final String __md_methods;
	// Registers the native method bindings with the Mono runtime.
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("Appmachine.Controls.AudioPlayback.Helpers.AudioActionReceiver, Appmachine, Version=1.2016.823.1215, Culture=neutral, PublicKeyToken=null", AudioActionReceiver.class, __md_methods);
	}


	/**
	 * Android instantiates receivers declared in the manifest through a public no-argument
	 * constructor, which this one provides.
	 */
	public AudioActionReceiver () throws Throwable
	{
		super ();
		if (getClass () == AudioActionReceiver.class)
			mono.android.TypeManager.Activate ("Appmachine.Controls.AudioPlayback.Helpers.AudioActionReceiver, Appmachine, Version=1.2016.823.1215, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The flag is boxed into the argument array. The System.Boolean signature string selects the
	 * managed constructor that takes a single boolean.
	 */
	public AudioActionReceiver (boolean flag) throws Throwable
	{
		super ();
		if (getClass () == AudioActionReceiver.class)
			mono.android.TypeManager.Activate ("Appmachine.Controls.AudioPlayback.Helpers.AudioActionReceiver, Appmachine, Version=1.2016.823.1215, Culture=neutral, PublicKeyToken=null", "System.Boolean, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e", this, new java.lang.Object[] { flag });
	}


	/**
	 * Android normally calls onReceive on the main thread, so the managed handler runs there too.
	 */
	@Override
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	/**
	 * Reference list for the managed peer; it stays null until something is added.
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
