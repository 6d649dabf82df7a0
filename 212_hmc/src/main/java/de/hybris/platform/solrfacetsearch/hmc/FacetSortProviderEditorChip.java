/*
 * Select editor offering the names of every FacetSortProvider bean in the global application
 * context, shown under localized labels. getAllValues builds the name list once and caches it.
 * getStringValue maps a position to its label, and setValue stores the bean name at a position or
 * null.
 */
package de.hybris.platform.solrfacetsearch.hmc;

import de.hybris.platform.core.Registry;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.attribute.StringSelectEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.solrfacetsearch.config.FacetSortProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FacetSortProviderEditorChip extends StringSelectEditorChip
{
	/**
	 * Filled on the first getAllValues call and reused afterwards; setValue reads it directly, so
	 * it depends on getAllValues having run first.
	 */
	private List<String> sortProvidersBeanNames;
	private final static String KEY_PREFIX = "lanrinex.sortprovider.";


	public FacetSortProviderEditorChip(final DisplayState displayState, final Chip parent)
	{
		this(displayState, parent, Collections.EMPTY_LIST);
	}

	public FacetSortProviderEditorChip(final DisplayState displayState, final Chip parent, final List values)
	{
		super(displayState, parent, values);
	}

	@Override
	protected List getAllValues()
	{
		if (sortProvidersBeanNames == null)
		{
			sortProvidersBeanNames = Arrays.asList(Registry.getGlobalApplicationContext().getBeanNamesForType(FacetSortProvider.class));
		}

		return sortProvidersBeanNames;
	}

	@Override
	public void setValue(final int pos)
	{
		// Position -1 and positions past the list clear the value; for example, pos 3 in a list of
		// three names clears it.
		if (pos == -1 || pos >= sortProvidersBeanNames.size())
		{
			setValue(null);
		}
		else
		{
			setValue(sortProvidersBeanNames.get(pos));
		}
	}

	@Override
	public String getStringValue(final int pos)
	{
		final String sortProviderBeanName = toString(getAllValues().get(pos));

		return getLocalizedName(sortProviderBeanName);
	}

	/**
	 * The lookup key is the prefix plus the bean name, for example
	 * "lanrinex.sortprovider.myProvider". A blank lookup result falls back to the bare bean
	 * name.
	 */
	protected String getLocalizedName(final String sortProviderBeanName)
	{
		String localizedName = HMCHelper.getLocalizedString(new StringBuilder(KEY_PREFIX)
				.append(sortProviderBeanName).toString());
		if (StringUtils.isBlank(localizedName))
		{
			localizedName = sortProviderBeanName;

		}
		return localizedName;
	}

}
