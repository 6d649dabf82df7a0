package de.hybris.platform.servicelayer.internal.jalo;

/**
 * The jalo item of the type DynamicMaintenanceCleanupJob.
 */
public class DynamicMaintenanceCleanupJob extends MaintenanceCleanupJob
{
	private static final long serialVersionUID = 1L;
}
