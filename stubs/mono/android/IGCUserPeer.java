// Stand-in for the Mono runtime's IGCUserPeer: the interface that every Java peer implements.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);

	void monodroidClearReferences ();
}
