/*
 * Implements Parcelable.Creator, the type of CirclePageIndicator_FW.CREATOR, with both operations
 * handled by a managed peer through Mono. Both binding entries name the IParcelableCreatorInvoker,
 * because the methods come from an interface. Android calls createFromParcel to rebuild one saved
 * state and newArray to size arrays of them, and each call is passed straight to its n_ method.
 */
package md577dd24a829cc5adf582652a47e85c986;

public class CirclePageIndicator_FW_GW
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.os.Parcelable.Creator
{
	static final String __md_methods;
	// Registers the native method bindings with the Mono runtime.
	static {
		__md_methods = 
			"n_createFromParcel:(Landroid/os/Parcel;)Ljava/lang/Object;:GetCreateFromParcel_Landroid_os_Parcel_Handler:Android.OS.IParcelableCreatorInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_newArray:(I)[Ljava/lang/Object;:GetNewArray_IHandler:Android.OS.IParcelableCreatorInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Appmachine.Controls.CirclePageIndicator/FW/GW, Appmachine, Version=1.2016.823.1215, Culture=neutral, PublicKeyToken=null", CirclePageIndicator_FW_GW.class, __md_methods);
	}


	public CirclePageIndicator_FW_GW () throws Throwable
	{
		super ();
		if (getClass () == CirclePageIndicator_FW_GW.class)
			mono.android.TypeManager.Activate ("Appmachine.Controls.CirclePageIndicator/FW/GW, Appmachine, Version=1.2016.823.1215, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Declared to return Object, because the Creator interface is used without a type argument, so
	 * callers cast the result.
	 */
	@Override
	public java.lang.Object createFromParcel (android.os.Parcel parcel)
	{
		return n_createFromParcel (parcel);
	}

	private native java.lang.Object n_createFromParcel (android.os.Parcel parcel);


	/**
	 * Under the Parcelable.Creator contract, the result is an array of length size, which Android
	 * fills while unparcelling.
	 */
	@Override
	public java.lang.Object[] newArray (int size)
	{
		return n_newArray (size);
	}

	private native java.lang.Object[] n_newArray (int size);

	/**
	 * Holds references for the managed peer and is created only when the first one is added.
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
