/*
 * Holds one instance of each persistence manager of a tenant and finds items' beans through that
 * tenant's persistence pool. The meta information, type, enumeration and link managers are built
 * with the object and need no tenant; only the extension manager receives it. Each getter returns
 * the same instance for the lifetime of this object.
 */
package de.hybris.platform.persistence;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.persistence.enumeration.EnumerationManagerEJB;
import de.hybris.platform.persistence.extension.ExtensionManagerEJB;
import de.hybris.platform.persistence.link.LinkManagerEJB;
import de.hybris.platform.persistence.meta.MetaInformationManagerEJB;
import de.hybris.platform.persistence.type.TypeManagerEJB;


/**
 * The managers of a tenant's persistence layer.
 */
public class SystemEJB
{
	private final Tenant tenant;
	private final MetaInformationManagerEJB metaInformationManager = new MetaInformationManagerEJB();
	private final TypeManagerEJB typeManager = new TypeManagerEJB();
	private final EnumerationManagerEJB enumerationManager = new EnumerationManagerEJB();
	private final LinkManagerEJB linkManager = new LinkManagerEJB();
	/**
	 * Assigned in the constructor rather than at its declaration because it needs the tenant.
	 */
	private final ExtensionManagerEJB extensionManager;

	public SystemEJB(final Tenant tenant)
	{
		this.tenant = tenant;
		extensionManager = new ExtensionManagerEJB(tenant);
	}

	/**
	 * @return the system of the current tenant
	 */
	public static SystemEJB getInstance()
	{
		return Registry.getCurrentTenant().getSystemEJB();
	}

	public MetaInformationManagerEJB getMetaInformationManager()
	{
		return metaInformationManager;
	}

	public TypeManagerEJB getTypeManager()
	{
		return typeManager;
	}

	public EnumerationManagerEJB getEnumerationManager()
	{
		return enumerationManager;
	}

	public LinkManagerEJB getLinkManager()
	{
		return linkManager;
	}

	public ExtensionManagerEJB getExtensionManager()
	{
		return extensionManager;
	}

	/**
	 * @return the bean of the item of the PK, or null if it doesn't exist
	 */
	public ItemRemote findRemoteObjectByPK(final PK pk)
	{
		// Uses the tenant passed to the constructor, not the current tenant that getInstance
		// reads.
		return tenant.getPersistencePool().findEntity(pk);
	}
}
