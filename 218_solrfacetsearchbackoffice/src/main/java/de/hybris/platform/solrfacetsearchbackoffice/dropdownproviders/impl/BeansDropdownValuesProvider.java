/*
 * Builds dropdown values from Spring beans: for each comma-separated class name it loads the
 * class, asks the core application context for the beans of that type, and adds each bean's first
 * alias, or its bean name when it has none. Options are ignored. An unknown class name aborts the
 * whole call with an EditorRuntimeException.
 */
package de.hybris.platform.solrfacetsearchbackoffice.dropdownproviders.impl;

import com.google.common.collect.Lists;

import de.hybris.platform.core.Registry;
import de.hybris.platform.solrfacetsearchbackoffice.dropdownproviders.DropdownValuesProvider;
import de.hybris.platform.solrfacetsearchbackoffice.editor.EditorRuntimeException;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationContext;

public class BeansDropdownValuesProvider implements DropdownValuesProvider {
	@Override
	public List<Object> getValues(final String dropDownValueClassTypes) {
		return getValues(dropDownValueClassTypes, null);
	}

	@Override
	public List<Object> getValues(final String dropDownValueClassTypes, final Map<String, String> options) {

		final List<Object> data = Lists.newArrayList();
		// Names are not trimmed, so entries must be separated by bare commas, e.g. "a.X,a.Y".
		final List<String> splitClassTypes = Arrays.asList(dropDownValueClassTypes.split(","));

		try {
			for (final String className : splitClassTypes) {
				final Class classType = Class.forName(className);
				if (classType != null) {
					final ApplicationContext appContext = Registry.getCoreApplicationContext();
					final String[] beanNamesForType = appContext.getBeanNamesForType(classType);
					for (final String beanName : beanNamesForType) {
						final String[] beanAliases = appContext.getAliases(beanName);
						// Nothing removes duplicates, so a bean that matches two of the listed
						// classes is added twice.
						if (beanAliases.length > 0) {
							data.add(beanAliases[0]);
						} else {
							data.add(beanName);
						}
					}
				}
			}
		} catch (final ClassNotFoundException e) {
			throw new EditorRuntimeException(e);
		}

		return data;
	}

}
