/*
 * Typed view of a PermissionEntry item, which ties a principal, a permission string and a target
 * item together with a denied flag. Every accessor goes straight to the persistence context
 * inherited from ItemModel, keyed by the constants below. The permission and target can be written
 * but not read through this class.
 */
package de.hybris.platform.core.model.security;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type PermissionEntry.
 */
public class PermissionEntryModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "PermissionEntry";
	public static final String PRINCIPAL = "principal";
	public static final String PERMISSION = "permission";
	public static final String TARGET = "target";
	public static final String DENIED = "denied";

	public PermissionEntryModel()
	{
		super();
	}

	public PermissionEntryModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public PrincipalModel getPrincipal()
	{
		return getPersistenceContext().getPropertyValue(PRINCIPAL);
	}

	public void setPrincipal(final PrincipalModel value)
	{
		getPersistenceContext().setPropertyValue(PRINCIPAL, value);
	}

	public void setPermission(final String value)
	{
		getPersistenceContext().setPropertyValue(PERMISSION, value);
	}

	public void setTarget(final ItemModel value)
	{
		getPersistenceContext().setPropertyValue(TARGET, value);
	}

	public Boolean getDenied()
	{
		return getPersistenceContext().getPropertyValue(DENIED);
	}

	/**
	 * Unlike getDenied, this never returns null: a stored null and Boolean.FALSE both give false.
	 */
	public boolean isDenied()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(DENIED));
	}

	public void setDenied(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(DENIED, value);
	}
}
