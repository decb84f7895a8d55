/*
 * Runs each piece end to end under Robolectric: it reads a temp file through a local ICY server by
 * an icy URL, lays out a view with the layout listener attached, broadcasts play to the receiver,
 * and sends the saved state through a Parcel and back.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.*;
import android.view.View;
import components.listeners.OnGlobalLayoutListener;
import controls.audioplayback.helpers.AudioActionReceiver;
import icy.IcyServer;
import java.net.*;
import java.nio.file.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/**
 * Does the app's and Android's part for each component and prints what comes back; it asserts
 * nothing. Run it with: mvn -B test -Dtest=Example
 */
@RunWith (RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run () throws Throwable
	{
		Path file = Files.createTempFile ("song", ".mp3");
		// 4096 zero bytes, so the printed body size should be 4096.
		Files.write (file, new byte [4096]);
		// Port 0 lets the system pick a free port, which port() reads back.
		IcyServer server = new IcyServer (0, "/live", file);
		server.start ();
		URL.setURLStreamHandlerFactory (new md5360f8c8fe3a7ac94fe3de72d47218fa5.IcyUrlStreamHandlerFactory ());
		URLConnection icy = new URL ("icy://localhost:" + server.port () + "/live").openConnection ();
		System.out.println ("icy: " + icy.getHeaderField (0) + ", icy-name " + icy.getHeaderField ("icy-name") + ", " + icy.getInputStream ().readAllBytes ().length + " body bytes");

		Activity activity = Robolectric.buildActivity (Activity.class).setup ().get ();
		View view = new View (activity);
		activity.setContentView (view);
		view.getViewTreeObserver ().addOnGlobalLayoutListener (new OnGlobalLayoutListener (() -> System.out.println ("layout listener: laid out")));
		// requestLayout schedules a layout pass, and idling the main looper runs it, which fires
		// the listener.
		view.requestLayout ();
		shadowOf (Looper.getMainLooper ()).idle ();

		AudioActionReceiver.handlers.add ((receiver, intent) -> System.out.println ("audio action receiver: " + intent.getAction ()));
		Application app = RuntimeEnvironment.getApplication ();
		// An explicit intent aimed at the receiver class, which idling the main looper then
		// delivers.
		app.sendBroadcast (new Intent ("play").setClass (app, md538acc2550ab74b9218c259a290a5bc08.AudioActionReceiver.class));
		shadowOf (Looper.getMainLooper ()).idle ();

		Parcel parcel = Parcel.obtain ();
		// writeParcelable writes the class name and then the state; readParcelable uses that
		// class's CREATOR to rebuild the object.
		parcel.writeParcelable (new md577dd24a829cc5adf582652a47e85c986.CirclePageIndicator_FW (View.BaseSavedState.EMPTY_STATE), 0);
		parcel.setDataPosition (0);
		System.out.println ("saved state came back as " + parcel.readParcelable (getClass ().getClassLoader ()).getClass ().getName ());
	}
}
