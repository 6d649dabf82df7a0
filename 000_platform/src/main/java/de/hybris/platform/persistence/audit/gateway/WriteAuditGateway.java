package de.hybris.platform.persistence.audit.gateway;

import de.hybris.platform.core.PK;


/**
 * Writes the audit records that the platform keeps of items: the logs of their changes.
 */
public interface WriteAuditGateway
{
	/**
	 * Removes the audit records of the item of the type.
	 */
	void removeAuditRecordsForType(String type, PK pk);
}
