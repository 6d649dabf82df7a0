package de.hybris.platform.print.jalo;


/**
 * The configuration of the comet plug-in: its files, actions, placeholder and layout templates and the paths of the InDesign server.
 */
public class CometConfiguration extends GeneratedCometConfiguration
{
	private static final long serialVersionUID = 1L;
}
