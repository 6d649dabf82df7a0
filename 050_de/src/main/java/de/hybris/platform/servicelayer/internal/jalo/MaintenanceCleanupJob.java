package de.hybris.platform.servicelayer.internal.jalo;

/**
 * The jalo item of the type MaintenanceCleanupJob.
 */
public class MaintenanceCleanupJob extends ServicelayerJob
{
	private static final long serialVersionUID = 1L;
}
