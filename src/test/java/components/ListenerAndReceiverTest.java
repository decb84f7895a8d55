/*
 * Checks that the layout listener runs its work on a layout pass, and that the receiver passes
 * each broadcast's action and its own flag to the static handlers. Each test adds one handler that
 * writes into seen, and the shared list is cleared afterward so handlers don't pile up.
 */
package components;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.View;
import components.listeners.OnGlobalLayoutListener;
import controls.audioplayback.helpers.AudioActionReceiver;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith (RobolectricTestRunner.class)
public class ListenerAndReceiverTest
{
	final List<String> seen = new ArrayList<> ();
	final Application app = RuntimeEnvironment.getApplication ();

	@Before
	public void addHandler ()
	{
		AudioActionReceiver.handlers.add ((receiver, intent) -> seen.add (intent.getAction () + " " + receiver.flag));
	}

	@After
	public void removeHandlers ()
	{
		AudioActionReceiver.handlers.clear ();
	}

	@Test
	public void layoutListenerRunsItsWorkOnLayout () throws Throwable
	{
		Activity activity = Robolectric.buildActivity (Activity.class).setup ().get ();
		View view = new View (activity);
		activity.setContentView (view);
		// Idling first lets the initial layout finish, so the recorded pass is the one that
		// requestLayout causes.
		shadowOf (Looper.getMainLooper ()).idle ();
		view.getViewTreeObserver ().addOnGlobalLayoutListener (new OnGlobalLayoutListener (() -> seen.add ("laid out")));
		view.requestLayout ();
		shadowOf (Looper.getMainLooper ()).idle ();
		assertEquals ("laid out", seen.get (0));
	}

	@Test
	public void manifestReceiverHandsActionToHandlers ()
	{
		app.sendBroadcast (new Intent ("play").setClass (app, md538acc2550ab74b9218c259a290a5bc08.AudioActionReceiver.class));
		shadowOf (Looper.getMainLooper ()).idle ();
		// The expected false is the flag of a receiver built with no arguments.
		assertEquals (List.of ("play false"), seen);
	}

	@Test
	public void receiverBuiltInCodeKeepsItsFlag () throws Throwable
	{
		// The receiver built with true keeps that argument, so the handler sees flag true.
		app.registerReceiver (new md538acc2550ab74b9218c259a290a5bc08.AudioActionReceiver (true), new IntentFilter ("pause"), Context.RECEIVER_NOT_EXPORTED);
		app.sendBroadcast (new Intent ("pause"));
		shadowOf (Looper.getMainLooper ()).idle ();
		assertEquals (List.of ("pause true"), seen);
	}
}
