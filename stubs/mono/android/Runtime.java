// Stand-in for the Mono runtime's Runtime: binds each peer's native n_ methods to its managed type's members.
package mono.android;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

public class Runtime
{
	static final Map<Class<?>, Class<?>> managed = new ConcurrentHashMap<> ();
	// Peers built from Java, each with the managed object that Activate made for it.
	static final Map<Object, Object> bound = Collections.synchronizedMap (new WeakHashMap<> ());
	static final StackWalker walker = StackWalker.getInstance (StackWalker.Option.RETAIN_CLASS_REFERENCE);

	static
	{
		System.loadLibrary ("monostub");
	}

	public static void register (String managedType, Class<?> peer, String methods)
	{
		// "Root.A.B.Name, Root, ..." is the Java class a.b.Name; a nested type Outer/Inner is Outer$Inner.
		String name = managedType.substring (0, managedType.indexOf (','));
		int dot = name.lastIndexOf ('.');
		String java = name.substring (name.indexOf ('.') + 1, dot + 1).toLowerCase () + name.substring (dot + 1).replace ('/', '$');
		try {
			managed.put (peer, Class.forName (java, false, peer.getClassLoader ()));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError (java);
		}
		// split drops the empty string after the last line.
		for (String line : methods.split ("\n")) {
			String[] part = line.split (":");
			// The C function is picked by the signature's shape, each reference type written as L.
			bind (peer, part [0], part [1], part [1].replaceAll ("\\[*L[^;]*;|\\[+.", "L"));
		}
	}

	static native void bind (Class<?> peer, String name, String signature, String shape);

	// Called from C by every bound n_ method, with the peer (or, for a static one, its class) and the boxed arguments.
	static Object invoke (Object self, Object[] args) throws Throwable
	{
		StackWalker.StackFrame frame = walker.walk (s -> s.filter (StackWalker.StackFrame::isNativeMethod).findFirst ()).get ();
		boolean isStatic = self instanceof Class;
		Object target = isStatic ? null : bound.getOrDefault (self, self);
		Class<?> type = isStatic ? managed.get (self) : target.getClass ();
		String n = frame.getMethodName ().substring (2);
		Method member = type.getMethod (Character.toUpperCase (n.charAt (0)) + n.substring (1), frame.getMethodType ().parameterArray ());
		try {
			return member.invoke (target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause ();
		}
	}
}
