package de.hybris.platform.jalo.type;

/**
 * The jalo item of the type SearchRestriction; its attributes are read and written by qualifier through {@link
 * de.hybris.platform.jalo.Item}.
 */
public class SearchRestriction extends TypeManagerManaged
{
	// no members of its own
}
