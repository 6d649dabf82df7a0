package de.hybris.platform.cronjob.jalo;

/**
 * The jalo item of the type GetURLStep.
 */
public class GetURLStep extends MediaProcessorStep
{
	private static final long serialVersionUID = 1L;
}
