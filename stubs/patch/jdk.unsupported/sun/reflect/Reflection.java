/*
 * Stands in for the JDK-internal sun.reflect.Reflection that Java 9 removed and that ApacheDS 1.5.5 (the in-process
 * directory of the ldap tests) still calls, for log messages only. Patched into the module jdk.unsupported
 * (java --patch-module jdk.unsupported=...).
 */
package sun.reflect;

/**
 * The caller classes of the current thread's stack.
 */
public final class Reflection
{
	private Reflection()
	{
		// static access only
	}

	/**
	 * @param depth
	 *           0 for this class, 1 for its caller, 2 for the caller's caller ...
	 * @return the class of the frame at the depth, or null if the stack is shallower
	 */
	public static Class<?> getCallerClass(final int depth)
	{
		return StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
				.walk(frames -> frames.skip(depth).findFirst().map(StackWalker.StackFrame::getDeclaringClass).orElse(null));
	}
}
