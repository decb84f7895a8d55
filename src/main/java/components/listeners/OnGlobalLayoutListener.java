/*
 * Wraps a Runnable as a global-layout listener: each OnGlobalLayout call runs the work given at
 * construction, and the no-argument form runs nothing.
 */
package components.listeners;

/**
 * Runs its work on each global layout of the view tree whose ViewTreeObserver it is added to.
 */
public class OnGlobalLayoutListener extends md52de324f8385fcb62327b0fcaefa86aec.OnGlobalLayoutListener
{
	final Runnable work;

	// For a peer that Java code builds itself: there is no work to run.
	public OnGlobalLayoutListener () throws Throwable
	{
		this (() -> { });
	}

	public OnGlobalLayoutListener (Runnable work) throws Throwable
	{
		super ();
		this.work = work;
	}

	public void OnGlobalLayout ()
	{
		work.run ();
	}
}
