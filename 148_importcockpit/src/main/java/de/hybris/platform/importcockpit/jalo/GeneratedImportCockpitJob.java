package de.hybris.platform.importcockpit.jalo;

import de.hybris.platform.impex.jalo.cronjob.ImpExImportJob;


/**
 * The generated base of the jalo item of the type ImportCockpitJob.
 */
public abstract class GeneratedImportCockpitJob extends ImpExImportJob
{
	private static final long serialVersionUID = 1L;
}
