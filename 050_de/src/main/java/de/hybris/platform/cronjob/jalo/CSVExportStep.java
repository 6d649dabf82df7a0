package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type CSVExportStep.
 */
public class CSVExportStep extends MediaProcessorStep
{
	private static final long serialVersionUID = 1L;
}
