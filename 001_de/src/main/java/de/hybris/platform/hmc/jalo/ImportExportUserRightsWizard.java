package de.hybris.platform.hmc.jalo;

/**
 * The jalo item of the type ImportExportUserRightsWizard.
 */
public class ImportExportUserRightsWizard extends GeneratedImportExportUserRightsWizard
{
	private static final long serialVersionUID = 1L;
}
