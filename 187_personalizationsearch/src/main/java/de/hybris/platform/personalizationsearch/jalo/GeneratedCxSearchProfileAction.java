package de.hybris.platform.personalizationsearch.jalo;

import de.hybris.platform.jalo.GenericItem;


/**
 * Generated base of {@link CxSearchProfileAction}, the jalo item of the type CxSearchProfileAction.
 */
public abstract class GeneratedCxSearchProfileAction extends GenericItem
{
	private static final long serialVersionUID = 1L;
}
