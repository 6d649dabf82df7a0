package lanrinex;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates the attributes for the Solr facet search types, such as indexer cron jobs, facet search
 * configs, redirects, synonyms, value ranges, search configs and indexed types.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	
	 
	
	/**
	 * Creates the indexerOperation attribute of the solr indexer cron job
	 */
	
	public void single_createattr_SolrIndexerCronJob_indexerOperation() throws JaloBusinessException
	{
		// The null column map is handed on unchanged, and the same pattern repeats for every
		// property attribute except query. Because << binds tighter than |, the flag value is 16 |
		// 4 | 2 | 1 = 23.
		final Map sqlColumnDefinitions = null;
		// The type and attribute strings are repeated in the method name. Changing one without the
		// other leaves the name out of step with what the method creates.
		createPropertyAttribute( "SolrIndexerCronJob", "indexerOperation",
				null,
				"IndexerOperationValues",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexerCronJob_indexerHints() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// indexerHints adds bit 3: 16 | 8 | 4 | 2 | 1 = 31. That bit is the only difference from
		// indexerOperation.
		createPropertyAttribute( "SolrIndexerCronJob", "indexerHints",
				null,
				"IndexerHintsMapping",
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	
	

	public void single_createattr_SolrIndexerHotUpdateCronJob_indexTypeName() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrIndexerHotUpdateCronJob", "indexTypeName",
				null,
				"java.lang.String",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrIndexerHotUpdateCronJob_indexerOperation() throws JaloBusinessException
	{
		// redeclareAttribute takes no column map and no leading null. The type name and flag value
		// 23 match the indexerOperation attribute created for SolrIndexerCronJob, so changing one
		// of them alone makes the two declarations differ.
		redeclareAttribute( "SolrIndexerHotUpdateCronJob", "indexerOperation",
				"IndexerOperationValues",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0);
	}

	public void single_createattr_SolrIndexerHotUpdateCronJob_items() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// items has bit 3 but not bit 4: 8 | 4 | 2 | 1 = 15, unlike the other cron job attributes.
		createPropertyAttribute( "SolrIndexerHotUpdateCronJob", "items",
				null,
				"ItemCollection",
				1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	
	
	

	public void single_createattr_SolrExtIndexerCronJob_indexerOperation() throws JaloBusinessException
	{
		// This uses the same type name and flag value 23 as the other two indexerOperation
		// declarations.
		redeclareAttribute( "SolrExtIndexerCronJob", "indexerOperation",
				"IndexerOperationValues",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0);
	}

	public void single_createattr_SolrExtIndexerCronJob_indexedType() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrExtIndexerCronJob", "indexedType",
				null,
				"java.lang.String",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrExtIndexerCronJob_indexedProperties() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// indexedProperties is a StringCollection with 31; indexedType above is 23.
		createPropertyAttribute( "SolrExtIndexerCronJob", "indexedProperties",
				null,
				"StringCollection",
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	public void single_createattr_SolrExtIndexerCronJob_query() throws JaloBusinessException
	{
		// This is the only attribute in the class that passes a non-null column map. A new HashMap
		// is built on every call, so the entry put below cannot carry over into another
		// attribute's definition.
		final Map sqlColumnDefinitions = new HashMap();
		// The key and value go to createPropertyAttribute exactly as written. Every other property
		// attribute in this class passes null here instead.
		sqlColumnDefinitions.put("_no_db_", "HYBRIS.LONG_STRING");
		createPropertyAttribute( "SolrExtIndexerCronJob", "query",
				null,
				"java.lang.String",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	
	public void single_createattr_SolrExtIndexerCronJob_queryParameterProvider() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// queryParameterProvider is 31, while query above is 23.
		createPropertyAttribute( "SolrExtIndexerCronJob", "queryParameterProvider",
				null,
				"java.lang.String",
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}
	
	
	
	
	
	

	public void single_createattr_LanriNexConfig_name() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// name sets bit 11 and leaves out bits 3 and 1: 2048 | 16 | 4 | 1 = 2069.
		// SolrIndexedType.identifier uses the same value.
		createPropertyAttribute( "LanriNexConfig", "name",
				null,
				"java.lang.String",
				1 << 11 | 1 << 4 | 1 << 2 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	public void single_createattr_LanriNexConfig_description() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "description",
				null,
				"java.lang.String",
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	public void single_createattr_LanriNexConfig_document() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// document uses 15, the same value as items, leaving out bit 4.
		createPropertyAttribute( "LanriNexConfig", "document",
				null,
				"Media",
				1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	public void single_createattr_LanriNexConfig_solrSearchConfig() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "solrSearchConfig",
				null,
				"SolrSearchConfig",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	public void single_createattr_LanriNexConfig_solrIndexConfig() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "solrIndexConfig",
				null,
				"SolrIndexConfig",
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	public void single_createattr_LanriNexConfig_solrServerConfig() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "solrServerConfig",
				null,
				"SolrServerConfig",
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	public void single_createattr_LanriNexConfig_indexNamePrefix() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "indexNamePrefix",
				null,
				"java.lang.String",
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	public void single_createattr_LanriNexConfig_languageSynonymMapping() throws JaloBusinessException
	{
		// In createJaloAttribute the type name comes before the null argument, which is the
		// reverse of createPropertyAttribute. If arguments are copied between the two forms
		// without swapping them, the type lands in the wrong slot.
		createJaloAttribute( "LanriNexConfig", "languageSynonymMapping",
				"SolrSynonymLangMapping",
				null,
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0);
	}
	
	public void single_createattr_LanriNexConfig_languageStopWordMapping() throws JaloBusinessException
	{
		createJaloAttribute( "LanriNexConfig", "languageStopWordMapping",
				"SolrStopWordLangMapping",
				null,
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0);
	}
	
	
	public void single_createattr_LanriNexConfig_languageKeywordRedirectMapping() throws JaloBusinessException
	{
		createJaloAttribute( "LanriNexConfig", "languageKeywordRedirectMapping",
				"SolrKeywordRedirectLangMapping",
				null,
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0);
	}
	
	public void single_createattr_LanriNexConfig_enabledLanguageFallbackMechanism() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// 1<<16 sets a bit far above the low bits used elsewhere: 65536 | 16 | 2 | 4 | 1 = 65559.
		// The operands are written in a different order, but OR does not depend on order, so this
		// equals 1<<16 | 23.
		createPropertyAttribute( "LanriNexConfig", "enabledLanguageFallbackMechanism",
				null,
				"java.lang.Boolean",
				1<<16|1 << 4 | 1 << 1 | 1 << 2|1,
				null,
				sqlColumnDefinitions);
	}
	
	
	public void single_createattr_LanriNexConfig_listeners() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexConfig", "listeners",
				null,
				"StringCollection",
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}
	
	
	
	
	
	
	public void single_createattr_LanriNexKeywordRedirect_language() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexKeywordRedirect", "language",
				null,
				"Language",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	public void single_createattr_LanriNexKeywordRedirect_keyword() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexKeywordRedirect", "keyword",
				null,
				"java.lang.String",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	public void single_createattr_LanriNexKeywordRedirect_matchType() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexKeywordRedirect", "matchType",
				null,
				"KeywordRedirectMatchType",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}

	public void single_createattr_LanriNexKeywordRedirect_ignoreCase() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		// ignoreCase has neither bit 4 nor bit 3: 4 | 2 | 1 = 7, the smallest flag value in this
		// class.
		createPropertyAttribute( "LanriNexKeywordRedirect", "ignoreCase",
				null,
				"java.lang.Boolean",
				1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}
	
	
	public void single_createattr_LanriNexKeywordRedirect_redirect() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "LanriNexKeywordRedirect", "redirect",
				null,
				"SolrAbstractKeywordRedirect",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}
	
	
	
	public void single_createattr_SolrAbstractKeywordRedirect_hmcLabel() throws JaloBusinessException
	{
		// createDynamicAttribute also takes the type before null. Its flag leaves out bit 1: 16 |
		// 8 | 4 | 1 = 29, which no other attribute here uses.
		createDynamicAttribute("SolrAbstractKeywordRedirect", "hmcLabel", "java.lang.String", null, 
				1 << 4 | 1 << 3 | 1 << 2 | 1 << 0);
	}
	
	

	public void single_createattr_SolrURIRedirect_url() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrURIRedirect", "url",
				null,
				"java.lang.String",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}
	
	
	
	public void single_createattr_SolrProductRedirect_redirectItem() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrProductRedirect", "redirectItem",
				null,
				"Product",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}
	
	
	
	
	public void single_createattr_SolrCategoryRedirect_redirectItem() throws JaloBusinessException
	{
		final Map sqlColumnDefinitions = null;
		createPropertyAttribute( "SolrCategoryRedirect", "redirectItem",
				null,
				"Category",
				1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
				null,
				sqlColumnDefinitions);
	}
	
	
	
	//Synonym
	
	
		public void single_createattr_SolrSynonymConfig_synonymFrom() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrSynonymConfig", "synonymFrom",
					null,
					"java.lang.String",
					1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrSynonymConfig_synonymTo() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// synonymTo has bit 3 (31) while synonymFrom above has 23; only this bit separates the
			// two.
			createPropertyAttribute( "SolrSynonymConfig", "synonymTo",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}

	
	//Stop Word

		public void single_createattr_SolrStopWord_StopWord() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrStopWord", "StopWord",
					null,
					"java.lang.String",
					1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
	
		
		// value range set
		public void single_createattr_SolrValueRangeSet_name() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrValueRangeSet", "name",
					null,
					"java.lang.String",
					1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrValueRangeSet_type() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrValueRangeSet", "type",
					null,
					"java.lang.String",
					1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrValueRangeSet_qualifier() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// qualifier is 31 while name and type of the same set are 23.
			createPropertyAttribute( "SolrValueRangeSet", "qualifier",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		//value range
		public void single_createattr_SolrValueRange_name() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrValueRange", "name",
					null,
					"java.lang.String",
					1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrValueRange_from() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrValueRange", "from",
					null,
					"java.lang.String",
					1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrValueRange_to() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// to has bit 3 (31) while from above has 23.
			createPropertyAttribute( "SolrValueRange", "to",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		
		/// Solr Search Config. Such as Page Size, highlighting etc.
		
		
		public void single_createattr_SolrSearchConfig_pageSize() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// pageSize uses 23, leaving out bit 3, which sets it apart from groupLimit's 31.
			createPropertyAttribute( "SolrSearchConfig", "pageSize",
					null,
					"java.lang.Integer",
					1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrSearchConfig_defaultSortOrder() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrSearchConfig", "defaultSortOrder",
					null,
					"StringCollection",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		public void single_createattr_SolrSearchConfig_description() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrSearchConfig", "description",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrSearchConfig_restrictFieldsInResponse() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// This adds bit 3 to the 1<<16 pattern: 65536 | 31 = 65567. enableHighlighting below
			// has 65559, without bit 3.
			createPropertyAttribute( "SolrSearchConfig", "restrictFieldsInResponse",
					null,
					"java.lang.Boolean",
					1<<16|1 << 4 |1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		public void single_createattr_SolrSearchConfig_enableHighlighting() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// enableHighlighting is 65559, without bit 3, like enabledLanguageFallbackMechanism.
			createPropertyAttribute( "SolrSearchConfig", "enableHighlighting",
					null,
					"java.lang.Boolean",
					1<<16|1 << 4 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrSearchConfig_allFacetValuesInResponse() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrSearchConfig", "allFacetValuesInResponse",
					null,
					"java.lang.Boolean",
					1<<16|1 << 4 |1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrSearchConfig_legacyMode() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// legacyMode is 65536 | 31 = 65567, the same as restrictFieldsInResponse and
			// allFacetValuesInResponse.
			createPropertyAttribute( "SolrSearchConfig", "legacyMode",
					null,
					"java.lang.Boolean",
					1<<16|1 << 4 | 1 << 3 | 1 << 2|1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrSearchConfig_groupingProperty() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// groupingProperty names another item type rather than a Java class, and it uses 31.
			createPropertyAttribute( "SolrSearchConfig", "groupingProperty",
					null,
					"SolrIndexedProperty",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}

		

		
	
		/// Indexed Type
		
		public void single_createattr_ComposedIndexedType_indexedType() throws JaloBusinessException
		{
			// This call uses the createJaloAttribute argument order, with the type before null,
			// unlike the property attributes around it.
			createJaloAttribute( "ComposedIndexedType", "indexedType",
					"java.lang.String",
					null, 1 << 4 | 1 << 2 | 1 << 1 | 1 << 0);
		}
		
		
		/* Solr Indexed Type */
		
		public void single_createattr_SolrIndexedType_identifier() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// The value is 2069, the same as LanriNexConfig.name; it is the only other
			// attribute that sets bit 11.
			createPropertyAttribute( "SolrIndexedType", "identifier",
					null,
					"java.lang.String",
					1 << 11 | 1 << 4 | 1 << 2 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrIndexedType_type() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// type leaves out bits 3 and 2: 16 | 2 | 1 = 19. It is the only attribute without bit
			// 2 apart from name, identifier and hmcLabel.
			createPropertyAttribute( "SolrIndexedType", "type",
					null,
					"ComposedType",
					1<<4 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrIndexedType_variant() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// variant is 65536 | 23 = 65559, the same as enableHighlighting and group, written in
			// ascending bit order.
			createPropertyAttribute( "SolrIndexedType", "variant",
					null,
					"java.lang.Boolean",
					1<<16|1 << 4 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrIndexedType_identityProvider() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// The reordered operands still give 16 | 8 | 2 | 4 | 1 = 31, the same as the fully
			// spelled form used by indexName.
			createPropertyAttribute( "SolrIndexedType", "identityProvider",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		
		public void single_createattr_SolrIndexedType_modelLoader() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "modelLoader",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
	
		
		public void single_createattr_SolrIndexedType_defaultFieldValueProvider() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "defaultFieldValueProvider",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrIndexedType_valuesProvider() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "valuesProvider",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		
		public void single_createattr_SolrIndexedType_indexName() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "indexName",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		

		
		public void single_createattr_SolrIndexedType_solrResultConverter() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "solrResultConverter",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					 null,
					sqlColumnDefinitions);
		}


		public void single_createattr_SolrIndexedType_group() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// group is 65559. groupFieldName and groupLimit below use 31 and do not have the 1<<16
			// bit.
			createPropertyAttribute( "SolrIndexedType", "group",
					null,
					"java.lang.Boolean",
					1<<16|1 << 4 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrIndexedType_groupFieldName() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "groupFieldName",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrIndexedType_groupLimit() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			// groupLimit is the only Integer attribute here besides pageSize, and it has bit 3
			// (31) where pageSize has 23.
			createPropertyAttribute( "SolrIndexedType", "groupLimit",
					null,
					"java.lang.Integer",
					1 << 4 | 1 << 3 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrIndexedType_groupFacets() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "groupFacets",
					null,
					"java.lang.Boolean",
					1<<16|1 << 4 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrIndexedType_listeners() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "listeners",
					null,
					"StringCollection",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		public void single_createattr_SolrIndexedType_configSet() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "configSet",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 2 | 1 << 1 | 1 << 0,
					null,
					sqlColumnDefinitions);
		}
		
		
		public void single_createattr_SolrIndexedType_ftsQueryBuilder() throws JaloBusinessException
		{
			final Map sqlColumnDefinitions = null;
			createPropertyAttribute( "SolrIndexedType", "ftsQueryBuilder",
					null,
					"java.lang.String",
					1 << 4 | 1 << 3 | 1 << 1 | 1 << 2|1,
					null,
					sqlColumnDefinitions);
		}
		
		
		
		
		
		
		
}
