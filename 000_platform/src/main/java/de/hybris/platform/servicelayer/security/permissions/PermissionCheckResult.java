/*
 * Holds the three outcomes of a permission check as shared constants. The constructor is private,
 * so these are the only instances, and callers can compare them with == instead of equals.
 */
package de.hybris.platform.servicelayer.security.permissions;

/**
 * The outcome of a permission check: granted, denied, or neither when no assignment decides it.
 */
public final class PermissionCheckResult
{
	public static final PermissionCheckResult GRANTED = new PermissionCheckResult(true, false);
	public static final PermissionCheckResult DENIED = new PermissionCheckResult(false, true);
	/**
	 * Neither flag is set, and no instance has both flags set.
	 */
	public static final PermissionCheckResult NOT_DEFINED = new PermissionCheckResult(false, false);

	private final boolean granted;
	private final boolean denied;

	private PermissionCheckResult(final boolean granted, final boolean denied)
	{
		this.granted = granted;
		this.denied = denied;
	}

	public boolean isGranted()
	{
		return granted;
	}

	public boolean isDenied()
	{
		return denied;
	}

	@Override
	public String toString()
	{
		return granted ? "granted" : denied ? "denied" : "not defined";
	}
}
