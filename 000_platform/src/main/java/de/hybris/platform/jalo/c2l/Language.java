package de.hybris.platform.jalo.c2l;

/**
 * A language that localized values are kept in.
 */
public class Language extends C2LItem
{
	private static final long serialVersionUID = 1L;
}
