package de.hybris.platform.cockpit.services.config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;


/**
 * The configuration of a wizard for a template (bean <code>wizardConfig.&lt;template code&gt;</code>, read through
 * {@link UIConfigurationService#getComponentConfiguration}): the properties that its mandatory page shows and whether
 * it shows the ones that already have a value.
 */
public class WizardConfiguration
{
	private Map<String, Boolean> qualifiers = new LinkedHashMap<String, Boolean>();
	private boolean showPrefilledValues = true;

	/**
	 * @param visibleOnly
	 *           whether to leave out the properties configured as hidden
	 * @return the qualifiers of the properties (in their configured order) with whether each is visible
	 */
	public Map<String, Boolean> getQualifiers(final boolean visibleOnly)
	{
		final Map<String, Boolean> result = new LinkedHashMap<String, Boolean>();
		for (final Map.Entry<String, Boolean> entry : qualifiers.entrySet())
		{
			if (!visibleOnly || Boolean.TRUE.equals(entry.getValue()))
			{
				result.put(entry.getKey(), entry.getValue());
			}
		}
		return Collections.unmodifiableMap(result);
	}

	public void setQualifiers(final Map<String, Boolean> qualifiers)
	{
		this.qualifiers = new LinkedHashMap<String, Boolean>(qualifiers);
	}

	public boolean isShowPrefilledValues()
	{
		return showPrefilledValues;
	}

	public void setShowPrefilledValues(final boolean showPrefilledValues)
	{
		this.showPrefilledValues = showPrefilledValues;
	}
}
