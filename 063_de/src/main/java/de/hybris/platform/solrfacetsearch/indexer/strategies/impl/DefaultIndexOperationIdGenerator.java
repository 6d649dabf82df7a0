/*
 * Produces index operation ids by drawing the next value from an injected key generator and
 * parsing it as a long; the configuration, type and index arguments are not used.
 */
package de.hybris.platform.solrfacetsearch.indexer.strategies.impl;

import de.hybris.platform.servicelayer.keygenerator.KeyGenerator;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfig;
import de.hybris.platform.solrfacetsearch.config.IndexedType;
import de.hybris.platform.solrfacetsearch.indexer.strategies.IndexOperationIdGenerator;
import de.hybris.platform.solrfacetsearch.solr.Index;

import org.springframework.beans.factory.annotation.Required;

public class DefaultIndexOperationIdGenerator implements IndexOperationIdGenerator
{
	/**
	 * Must return String values holding a decimal number that fits in a long.
	 */
	private KeyGenerator indexOperationIdKeyGenerator;


	public KeyGenerator getIndexOperationIdKeyGenerator()
	{
		return indexOperationIdKeyGenerator;
	}

	@Required
	public void setIndexOperationIdKeyGenerator(final KeyGenerator indexOperationIdKeyGenerator)
	{
		this.indexOperationIdKeyGenerator = indexOperationIdKeyGenerator;
	}

	@Override
	public long generate(final FacetSearchConfig facetSearchConfig, final IndexedType indexedType, final Index index)
	{
		// A non-String value fails the cast with ClassCastException. Long.parseLong throws
		// NumberFormatException for text with letters or a value above Long.MAX_VALUE. For
		// example, "0000123" parses to 123.
		final String generatedId = (String) indexOperationIdKeyGenerator.generate();
		return Long.parseLong(generatedId);
	}
}
