package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type MediaProcessorStep.
 */
public class MediaProcessorStep extends Step
{
	private static final long serialVersionUID = 1L;
}
