/*
 * Select editor whose options are the names of all FieldValueProvider beans followed by all
 * ValueResolver beans in the global application context.
 */
package de.hybris.platform.solrfacetsearch.hmc;

import de.hybris.platform.core.Registry;
import de.hybris.platform.hmc.attribute.StringSelectEditorChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.solrfacetsearch.provider.FieldValueProvider;
import de.hybris.platform.solrfacetsearch.provider.ValueResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.springframework.context.ApplicationContext;

public class FieldValueProviderSelectEditorChip extends StringSelectEditorChip
{
	public FieldValueProviderSelectEditorChip(final DisplayState displayState, final Chip parent)
	{
		// The two-argument form starts the editor with an empty value list.
		this(displayState, parent, Collections.EMPTY_LIST);
	}

	public FieldValueProviderSelectEditorChip(final DisplayState displayState, final Chip parent, final List values)
	{
		super(displayState, parent, values);
	}

	/**
	 * Rebuilt on every call without caching; the two groups keep that order, and a bean of both
	 * types appears once in each group.
	 */
	@Override
	protected List getAllValues()
	{
		final ApplicationContext applicationContext = Registry.getGlobalApplicationContext();
		final List<String> valueProviders = new ArrayList<String>();

		valueProviders.addAll(Arrays.asList(applicationContext.getBeanNamesForType(FieldValueProvider.class)));
		valueProviders.addAll(Arrays.asList(applicationContext.getBeanNamesForType(ValueResolver.class)));

		return valueProviders;
	}
}
