package de.hybris.platform.spring;

/**
 * Helpers for classes that CGLIB generated as proxies of other classes.
 */
public final class CGLibUtils
{
	private static final String CGLIB_MARKER = "$$";

	private CGLibUtils()
	{
		// static access only
	}

	/**
	 * @return the class that a CGLIB proxy class extends, or the class itself if it is no such proxy
	 */
	public static Class getOriginalClass(final Class clazz)
	{
		Class current = clazz;
		while (current != null && current.getName().contains(CGLIB_MARKER))
		{
			current = current.getSuperclass();
		}
		return current;
	}
}
