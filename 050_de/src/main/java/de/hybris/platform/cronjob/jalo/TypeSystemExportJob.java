package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type TypeSystemExportJob.
 */
public class TypeSystemExportJob extends Job
{
	private static final long serialVersionUID = 1L;
}
