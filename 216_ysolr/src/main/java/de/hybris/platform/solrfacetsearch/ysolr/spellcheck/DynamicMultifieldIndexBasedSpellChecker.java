/*
 * Builds a spell-check index from the terms of one or more index fields, where the field list can
 * be replaced while Solr runs. init moves a relative spellcheckIndexDir under the default
 * spell-check catalog and the core name, then hands the config to the superclass. updateComponent
 * only stores the new field list; it takes effect on the next build call. build clears the spell
 * index and then adds the frequent terms of each listed field into it, so with an empty list the
 * index ends up empty.
 */
package de.hybris.platform.solrfacetsearch.ysolr.spellcheck;

import de.hybris.platform.solrfacetsearch.ysolr.YSolrConstants;
import de.hybris.platform.solrfacetsearch.ysolr.component.UpdateableComponent;
import de.hybris.platform.solrfacetsearch.ysolr.exceptions.ComponentUpdateRuntimeException;
import de.hybris.platform.solrfacetsearch.ysolr.spellcheck.data.SpellcheckFieldsData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.StringUtils;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.search.spell.HighFrequencyDictionary;
import org.apache.solr.common.util.NamedList;
import org.apache.solr.core.SolrCore;
import org.apache.solr.search.SolrIndexSearcher;
import org.apache.solr.spelling.IndexBasedSpellChecker;

/**
 * Spell checker implementation that uses a field or a set of fields from the index as the source of terms for the spell
 * check dictionary. The dictionary fields can be updated during runtime.
 *
 */
public class DynamicMultifieldIndexBasedSpellChecker extends IndexBasedSpellChecker implements
		UpdateableComponent<SpellcheckFieldsData>
{
	/**
	 * New dictionary fields.
	 */
	private Collection<String> newFields = new ArrayList<String>();


	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public String init(final NamedList config, final SolrCore core)
	{
		// Example: with indexDir "spell" and core "products" the stored value becomes
		// DEFAULT_SPELLCHECK_CATALOG/products/spell; absolute paths and paths already under the
		// catalog are left as given.
		String indexDir = (String) config.get("spellcheckIndexDir");
		if ((indexDir != null) && !new File(indexDir).isAbsolute()
				&& !indexDir.startsWith(YSolrConstants.DEFAULT_SPELLCHECK_CATALOG))
		{
			// NamedList keeps duplicate keys and get returns the first one, so the old entry must
			// go before the rewritten path is added.
			config.remove("spellcheckIndexDir");
			final String coreName = core.getName();
			// A null or blank core name adds no directory level, giving
			// DEFAULT_SPELLCHECK_CATALOG/spell.
			final String coreNamePrefix = ((coreName == null) || StringUtils.isBlank(coreName)) ? "" : coreName + File.separator;
			indexDir = YSolrConstants.DEFAULT_SPELLCHECK_CATALOG + File.separator + coreNamePrefix + indexDir;
			config.add("spellcheckIndexDir", indexDir);
		}

		return super.init(config, core);
	}


	@Override
	public void build(final SolrCore core, final SolrIndexSearcher searcher)
	{
		IndexReader reader = null;

		try
		{
			if (sourceLocation == null)
			{
				// Load from Solr's index
				reader = searcher.getIndexReader();
			}
			else
			{
				// Load from Lucene index at given sourceLocation
				reader = this.reader;
			}

			// Create the dictionary
			spellChecker.clearIndex();
			// clearIndex runs once before the loop, so the terms of every field are added to the
			// same index instead of each field replacing the last.
			for (final String fld : newFields)
			{
				// HighFrequencyDictionary keeps only the field's terms that reach the inherited
				// threshold.
				dictionary = new HighFrequencyDictionary(reader, fld, threshold);
				spellChecker.indexDictionary(dictionary, new IndexWriterConfig(core.getSolrConfig().luceneMatchVersion, null), false);
			}
		}
		catch (final IOException e)
		{
			// build declares no checked exception, so an I/O failure is rethrown unchecked and the
			// dictionary stays partly built.
			throw new ComponentUpdateRuntimeException("Dictionary cannot be rebuilt.", e);
		}
	}

	@Override
	public void updateComponent(final SpellcheckFieldsData data)
	{
		newFields = data.getFieldNames();
	}

}
