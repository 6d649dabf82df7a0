package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type GenericCSVImportStep.
 */
public class GenericCSVImportStep extends MediaProcessorStep
{
	private static final long serialVersionUID = 1L;
}
