/*
 * Forwards the view tree's global layout callback from Android to a managed .NET peer through the
 * Mono runtime. The static block registers the single native binding before any instance can call
 * it. The constructor then activates the managed peer, and onGlobalLayout hands every callback to
 * n_onGlobalLayout. The refList methods keep Java objects reachable for the managed side.
 */
package md52de324f8385fcb62327b0fcaefa86aec;

public class OnGlobalLayoutListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.view.ViewTreeObserver.OnGlobalLayoutListener
{
	static final String __md_methods;
	// Registers the native method bindings with the Mono runtime.
	static {
		__md_methods = 
			"n_onGlobalLayout:()V:GetOnGlobalLayoutHandler:Android.Views.ViewTreeObserver/IOnGlobalLayoutListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Appmachine.Components.Listeners.OnGlobalLayoutListener, Appmachine, Version=1.2016.823.1215, Culture=neutral, PublicKeyToken=null", OnGlobalLayoutListener.class, __md_methods);
	}


	public OnGlobalLayoutListener () throws Throwable
	{
		super ();
		// Activation runs only when this exact class is instantiated, so a Java subclass does not
		// trigger it from here.
		if (getClass () == OnGlobalLayoutListener.class)
			mono.android.TypeManager.Activate ("Appmachine.Components.Listeners.OnGlobalLayoutListener, Appmachine, Version=1.2016.823.1215, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onGlobalLayout ()
	{
		n_onGlobalLayout ();
	}

	private native void n_onGlobalLayout ();

	/**
	 * Created lazily on the first add. Clearing empties it but keeps the list, so added objects
	 * stay referenced until monodroidClearReferences runs.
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
