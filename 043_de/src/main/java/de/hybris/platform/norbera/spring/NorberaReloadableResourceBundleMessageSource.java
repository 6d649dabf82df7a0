/*
 * Holds its own list of message base names and, after each change, hands a copy of the whole list
 * to the Spring superclass, so names can be replaced or appended at runtime. The setters replace
 * the list; appendBasenames extends it.
 */
package de.hybris.platform.norbera.spring;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.context.support.ReloadableResourceBundleMessageSource;

/**
 * Initiates base names using a spring property and allows to append base names to the list on the fly.
 */
@SuppressWarnings("GlobalVariableUsage")
public class NorberaReloadableResourceBundleMessageSource extends ReloadableResourceBundleMessageSource
{
	private final List<String> resourceBasenames = new ArrayList<>();

	public void setBasename(final String basename)
	{
		resourceBasenames.clear();
		resourceBasenames.add(basename);
		setBasenamesInternal();
	}

	@Override
	public void setBasenames(final String... basenames)
	{
		resourceBasenames.clear();
		resourceBasenames.addAll(Arrays.asList(basenames));
		setBasenamesInternal();
	}

	public void appendBasenames(final List<String> basenames)
	{
		// There is no duplicate check, so a name that is already listed is added again.
		resourceBasenames.addAll(basenames);
		setBasenamesInternal();

	}

	public String[] getBasenames()
	{
		return resourceBasenames.toArray(new String[resourceBasenames.size()]);
	}

	protected void setBasenamesInternal()
	{
		super.setBasenames(resourceBasenames.toArray(new String[resourceBasenames.size()]));

	}
}
