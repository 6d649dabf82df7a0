package de.hybris.platform.util;

import de.hybris.platform.core.MasterTenant;
import de.hybris.platform.core.Registry;

import java.io.ObjectStreamException;
import java.io.Serializable;


/**
 * What stands for an object of a tenant in a serialized stream: reading it back activates the tenant and resolves
 * the object there.
 */
public abstract class AbstractTenantAwareSerializationDTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String tenantID;

	protected AbstractTenantAwareSerializationDTO(final String tenantID)
	{
		this.tenantID = tenantID;
	}

	public String getTenantID()
	{
		return tenantID;
	}

	/**
	 * @return the object that this stands for, in the current tenant
	 */
	public abstract Object resolveObject() throws ObjectStreamException;

	protected Object readResolve() throws ObjectStreamException
	{
		if (!MasterTenant.MASTERTENANT_ID.equals(tenantID))
		{
			throw new IllegalStateException("unknown tenant " + tenantID);
		}
		Registry.activateMasterTenant();
		return resolveObject();
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + " tenant:" + tenantID;
	}
}
