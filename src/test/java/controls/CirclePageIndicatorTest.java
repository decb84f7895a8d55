/*
 * Sends a saved state that holds a Bundle through a Parcel and back, then checks the type, the
 * inner Bundle's value and the array size the creator makes.
 */
package controls;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.os.Parcel;
import md577dd24a829cc5adf582652a47e85c986.CirclePageIndicator_FW;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class CirclePageIndicatorTest
{
	@Test
	public void savedStateComesBackThroughItsCreator () throws Throwable
	{
		Bundle superState = new Bundle ();
		superState.putString ("page", "3");
		Parcel parcel = Parcel.obtain ();
		parcel.writeParcelable (new CirclePageIndicator_FW (superState), 0);
		parcel.setDataPosition (0);
		Object back = parcel.readParcelable (getClass ().getClassLoader ());
		assertTrue (back instanceof CirclePageIndicator_FW);
		assertEquals ("3", ((Bundle) ((CirclePageIndicator_FW) back).getSuperState ()).getString ("page"));
		// newArray(4) should give length 4, the size that NewArray was asked for.
		assertEquals (4, CirclePageIndicator_FW.CREATOR.newArray (4).length);
	}
}
