/*
 * Forwards each intent given to OnReceive, together with the receiver itself, to every function in
 * the shared handlers list, in list order. The flag is kept as given, and is false for the
 * no-argument constructor, so handlers can tell receivers apart.
 */
package controls.audioplayback.helpers;

import android.content.Context;
import android.content.Intent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/**
 * Hands each audio action to the handlers registered on this class: Android builds a receiver
 * declared in the manifest by itself, so no caller holds the instance.
 */
public class AudioActionReceiver extends md538acc2550ab74b9218c259a290a5bc08.AudioActionReceiver
{
	// Like a C# static event: every receiver calls these, in the order they were added.
	public static final List<BiConsumer<AudioActionReceiver, Intent>> handlers = new CopyOnWriteArrayList<> ();
	public final boolean flag;

	public AudioActionReceiver () throws Throwable
	{
		super ();
		flag = false;
	}

	public AudioActionReceiver (boolean flag) throws Throwable
	{
		super (flag);
		this.flag = flag;
	}

	public void OnReceive (Context context, Intent intent)
	{
		// The list is iterated as a snapshot, so a handler added or removed during a broadcast
		// only takes effect from the next broadcast.
		for (BiConsumer<AudioActionReceiver, Intent> handler : handlers)
			handler.accept (this, intent);
	}
}
