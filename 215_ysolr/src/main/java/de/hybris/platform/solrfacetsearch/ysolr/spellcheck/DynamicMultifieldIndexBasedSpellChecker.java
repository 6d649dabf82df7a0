/*
 * Index-based Solr spellchecker whose source fields are set from outside instead of coming from
 * one configured field. updateComponent stores a field list, and the next build clears the
 * spelling index and fills it with the high-frequency terms of each listed field in turn. Before
 * the inherited setup runs, init moves a relative index directory under the default spellcheck
 * catalog, scoped by core name. Until updateComponent is called the list is empty, so build leaves
 * an empty index.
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

public class DynamicMultifieldIndexBasedSpellChecker extends IndexBasedSpellChecker
		implements UpdateableComponent<SpellcheckFieldsData>
{

	private Collection<String> newFields = new ArrayList<String>();

	@Override
	public String init(final NamedList config, final SolrCore core)
	{
		String indexDir = (String) config.get("spellcheckIndexDir");

		// Absolute paths and paths already under the catalog are kept, so running init again on
		// the rewritten config does not prefix twice; e.g. core master_en with dir spellchecker
		// becomes <catalog>/master_en/spellchecker on a slash-separated system.
		if (indexDir != null && !new File(indexDir).isAbsolute() && !indexDir.startsWith(YSolrConstants.DEFAULT_SPELLCHECK_CATALOG))
		{
			config.remove("spellcheckIndexDir");

			String coreName = core.getName();
			final String coreNamePrefix = coreName != null && !StringUtils.isBlank(coreName) ? new StringBuilder().append(coreName)
					.append(File.separator).toString() : StringUtils.EMPTY;

			indexDir = new StringBuilder().append(YSolrConstants.DEFAULT_SPELLCHECK_CATALOG).append(File.separator)
					.append(coreNamePrefix).append(indexDir).toString();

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
			reader = sourceLocation == null ? searcher.getReader() : this.reader;

			spellChecker.clearIndex();

			for (final String fld : newFields)
			{
				dictionary = new HighFrequencyDictionary(reader, fld, threshold);
				// indexDictionary adds only words not already in the spelling index, so the terms
				// of all fields accumulate after the clear above; the inherited dictionary field
				// ends holding only the last field's dictionary.
				spellChecker.indexDictionary(dictionary, new IndexWriterConfig(core.getSolrConfig().luceneMatchVersion, null), false);
			}
		}
		catch (final IOException e)
		{
			throw new ComponentUpdateRuntimeException("Dictionary cannot be rebuilt.", e);
		}
	}

	@Override
	public void updateComponent(final SpellcheckFieldsData data)
	{
		// Replaces the list as given; it takes effect only on the next build.
		newFields = data.getFieldNames();
	}

}
