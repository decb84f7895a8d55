/*
 * Groups a saved state and its creator: FW wraps a Parcel or an enclosing Parcelable through its
 * superclass constructors, G hands out a GW, and GW rebuilds an FW from a Parcel and makes FW
 * arrays.
 */
package controls;

import android.os.Parcel;
import android.os.Parcelable;
import md577dd24a829cc5adf582652a47e85c986.CirclePageIndicator_FW;
import md577dd24a829cc5adf582652a47e85c986.CirclePageIndicator_FW_GW;

/**
 * The page indicator's managed types that have Java peers here: its saved state FW and FW's creator GW.
 */
public class CirclePageIndicator
{
	public static class FW extends CirclePageIndicator_FW
	{
		public FW (Parcel parcel) throws Throwable
		{
			super (parcel);
		}

		public FW (Parcelable parcelable) throws Throwable
		{
			super (parcelable);
		}

		// The peer's static block stores this in CREATOR.
		public static CirclePageIndicator_FW_GW G () throws Throwable
		{
			return new GW ();
		}

		public static class GW extends CirclePageIndicator_FW_GW
		{
			public GW () throws Throwable
			{
				super ();
			}

			public Object CreateFromParcel (Parcel parcel) throws Throwable
			{
				return new FW (parcel);
			}

			public Object[] NewArray (int size)
			{
				// Gives an array of nulls of the asked length, so NewArray(4) returns four empty
				// slots.
				return new FW [size];
			}
		}
	}
}
