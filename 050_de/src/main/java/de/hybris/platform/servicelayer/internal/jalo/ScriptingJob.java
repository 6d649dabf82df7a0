package de.hybris.platform.servicelayer.internal.jalo;

/**
 * The jalo item of the type ScriptingJob.
 */
public class ScriptingJob extends ServicelayerJob
{
	private static final long serialVersionUID = 1L;
}
