/*
 * Synchronization service that adds no behaviour of its own: every operation is inherited
 * unchanged from the cockpit's SynchronizationServiceImpl.
 */
package de.hybris.platform.cmscockpit.sync;

import de.hybris.platform.cms2.common.annotations.HybrisDeprecation;
import de.hybris.platform.cockpit.services.sync.impl.SynchronizationServiceImpl;

import org.apache.log4j.Logger;

/**
 * @deprecated since 4.5
 */
@Deprecated
@HybrisDeprecation(sinceVersion = "4.5")
public class CMSSynchronizationService extends SynchronizationServiceImpl
{
	private static final Logger LOG = Logger.getLogger(CMSSynchronizationService.class);
}
