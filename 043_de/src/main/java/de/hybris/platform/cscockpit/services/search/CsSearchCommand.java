package de.hybris.platform.cscockpit.services.search;

/**
 * What an agent searches for: the kind of search command that a search service takes.
 */
public interface CsSearchCommand
{
	// the commands hold their own search terms
}
