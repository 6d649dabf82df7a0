package de.hybris.platform.mcc.jalo;

/**
 * The jalo item of the type DynamicLink: a link whose sub links and visibility come from its BeanShell scripts.
 */
public class DynamicLink extends GeneratedDynamicLink
{
	private static final long serialVersionUID = 1L;
}
