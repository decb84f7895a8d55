// Stand-in for the Mono runtime's TypeManager: binds a peer built from Java to a new managed object.
package mono.android;

import java.lang.invoke.MethodType;
import java.lang.reflect.*;

public class TypeManager
{
	// Runs only when Java code builds the exact peer class, whose managed type register recorded.
	public static void Activate (String typeName, String signature, Object instance, Object[] args) throws Throwable
	{
		for (Constructor<?> c : Runtime.managed.get (instance.getClass ()).getConstructors ()) {
			if (fits (c.getParameterTypes (), args)) {
				try {
					Runtime.bound.put (instance, c.newInstance (args));
				} catch (InvocationTargetException e) {
					throw e.getCause ();
				}
				return;
			}
		}
		throw new NoSuchMethodException (typeName + " (" + signature + ")");
	}

	static boolean fits (Class<?>[] types, Object[] args)
	{
		if (types.length != args.length)
			return false;
		for (int i = 0; i < args.length; i++)
			if (args [i] != null && !MethodType.methodType (types [i]).wrap ().returnType ().isInstance (args [i]))
				return false;
		return true;
	}
}
