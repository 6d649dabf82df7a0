package de.hybris.platform.mcc.jalo;

/**
 * The jalo item of the type StaticLink: a link of the start page, with its title, description, URL and sub links.
 */
public class StaticLink extends GeneratedStaticLink
{
	private static final long serialVersionUID = 1L;
}
