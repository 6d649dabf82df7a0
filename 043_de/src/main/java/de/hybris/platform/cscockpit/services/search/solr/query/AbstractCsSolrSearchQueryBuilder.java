package de.hybris.platform.cscockpit.services.search.solr.query;

import de.hybris.platform.cscockpit.services.search.CsFacetSearchCommand;
import de.hybris.platform.cscockpit.services.search.CsSort;
import de.hybris.platform.cscockpit.services.search.solr.CsSolrSearchQueryBuilder;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.solrfacetsearch.config.FacetSearchConfigService;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Abstract base for Cs-specific solr search query builders, provides common behaviour for all builders.
 * 
 */
public abstract class AbstractCsSolrSearchQueryBuilder<SC extends CsFacetSearchCommand> implements CsSolrSearchQueryBuilder<SC>
{
	private static final Logger LOG = Logger.getLogger(AbstractCsSolrSearchQueryBuilder.class);

	/**
	 * These characters are replaced, not removed, so the words on either side stay separate.
	 */
	private static final char[] INVALID_LUCENE_CHARS = new char[]
	{ '!', '\"', '&', '(', ')', '*', '+', '-', ':', '?', '[', '\\', ']', '^', '{', '|', '}', '~' };


	private FacetSearchConfigService facetSearchConfigService; // injected by spring container
	private TypeService typeService;

	private List<CsSort> availableSorts; // list of available sorts, injected via a spring config
	private String defaultSort; // use the value from this property to find default sort value
									// among available sorts

	protected TypeService getTypeService()
	{
		return this.typeService;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	protected FacetSearchConfigService getFacetSearchConfigService()
	{
		return this.facetSearchConfigService;
	}

	@Required
	public void setFacetSearchConfigService(final FacetSearchConfigService facetSearchConfigService)
	{
		this.facetSearchConfigService = facetSearchConfigService;
	}

	protected String getDefaultSort()
	{
		return this.defaultSort;
	}

	public void setDefaultSort(final String defaultSort)
	{
		this.defaultSort = defaultSort;
	}

	@Override
	public List<CsSort> getAvailableSorts()
	{
		return availableSorts;
	}

	public void setAvailableSorts(final List<CsSort> availableSorts)
	{
		this.availableSorts = availableSorts;
	}

	protected CsSort findDefaultSortOption()
	{
		return findSortOptionByCode(getDefaultSort());
	}

	/**
	 * Returns the first sort whose code matches exactly. Returns null for a null code, when no
	 * sorts are configured, or when nothing matches.
	 */
	protected CsSort findSortOptionByCode(final String code)
	{
		if (code == null || getAvailableSorts() == null)
		{
			return null;
		}
		for (final CsSort sort : getAvailableSorts())
		{
			if (code.equals(sort.getCode()))
			{
				return sort;
			}
		}
		return null;
	}

	/**
	 * Replaces characters in the character array that occur in the specified collection with
	 * another character.
	 * 
	 * @param array      character array to transform
	 * @param chars      characters to replace
	 * @param replacement replacement character
	 */
	protected static void replaceChars(final char[] array, final char[] chars, final char replacement)
	{

		final int lenArr = array.length;
		final int lenChars = chars.length;

		// Walks i from 0 to lenArr-1, the same as a usual for loop.
		for (int i = -1; ++i < lenArr;)
		{
			final char curIn = array[i];
			for (int j = -1; ++j < lenChars;)
			{
				if (curIn == chars[j])
				{
					// The array is changed in place. Only the first matching entry in chars is
					// needed, so the inner loop stops there.
					array[i] = replacement;
					break;
				}
			}
		}
	}

	protected static String replaceChars(final String input, final char[] toReplace, final char replaceWith)
	{
		// toCharArray makes a copy, so the caller's string is left unchanged. A null input throws
		// NullPointerException.
		final char[] charArrayInput = input.toCharArray();
		replaceChars(charArrayInput, toReplace, replaceWith);
		return new String(charArrayInput);
	}

	/**
	 * Example: "Red+Shoes!" becomes "Red Shoes " after replacement, then "red shoes" after trim
	 * and toLowerCase. toLowerCase uses the default locale.
	 */
	protected String cleanupLuceneSearchText(final String originalText)
	{
		return replaceChars(originalText, INVALID_LUCENE_CHARS, ' ').trim().toLowerCase();
	}


}
