/*
 * A View.BaseSavedState whose Parcelable CREATOR comes from a managed peer through Mono. The
 * static block first registers the exported n_G binding and then fills CREATOR through getCreator.
 * That order matters, because n_G has no binding until registration is done. The Parcel
 * constructor serves restoring, and the Parcelable constructor wraps a superclass state when
 * saving.
 */
package md577dd24a829cc5adf582652a47e85c986;

public class CirclePageIndicator_FW
	extends android.view.View.BaseSavedState
	implements
		mono.android.IGCUserPeer
{

	static final String __md_methods;
	// Registers the native method bindings with the Mono runtime, then obtains the creator.
	static {
		__md_methods = 
			"n_G:()Lmd577dd24a829cc5adf582652a47e85c986/CirclePageIndicator_FW_GW;:__export__\n" +
			"";
		mono.android.Runtime.register ("Appmachine.Controls.CirclePageIndicator/FW, Appmachine, Version=1.2016.823.1215, Culture=neutral, PublicKeyToken=null", CirclePageIndicator_FW.class, __md_methods);
		// Must follow registration: getCreator calls the native n_G, which only resolves after
		// Runtime.register.
		CREATOR = getCreator ();
	}


	/**
	 * Restore path: BaseSavedState reads the superclass state out of the parcel before the managed
	 * peer is activated with it.
	 */
	public CirclePageIndicator_FW (android.os.Parcel parcel) throws Throwable
	{
		super (parcel);
		if (getClass () == CirclePageIndicator_FW.class)
			mono.android.TypeManager.Activate ("Appmachine.Controls.CirclePageIndicator/FW, Appmachine, Version=1.2016.823.1215, Culture=neutral, PublicKeyToken=null", "Android.OS.Parcel, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065", this, new java.lang.Object[] { parcel });
	}


	/**
	 * Save path: wraps the parent view's saved state so that it is written out together with this
	 * state.
	 */
	public CirclePageIndicator_FW (android.os.Parcelable parcelable) throws Throwable
	{
		super (parcelable);
		if (getClass () == CirclePageIndicator_FW.class)
			mono.android.TypeManager.Activate ("Appmachine.Controls.CirclePageIndicator/FW, Appmachine, Version=1.2016.823.1215, Culture=neutral, PublicKeyToken=null", "Android.OS.IParcelable, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065", this, new java.lang.Object[] { parcelable });
	}


	private static CirclePageIndicator_FW_GW getCreator ()
	{
		return n_G ();
	}

	private static native CirclePageIndicator_FW_GW n_G ();

	/**
	 * Android's Parcel unmarshalling looks up a public static field with exactly this name. It is
	 * not final, but the static block assigns it once.
	 */
	public static CirclePageIndicator_FW_GW CREATOR;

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
