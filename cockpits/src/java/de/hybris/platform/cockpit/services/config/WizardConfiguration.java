package de.hybris.platform.cockpit.services.config;

import de.hybris.platform.cockpit.services.config.impl.WizardConfigurationFactory.WizardGroupConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * The configuration of a wizard for a template (bean <code>wizardConfig.&lt;template code&gt;</code>, read through
 * {@link UIConfigurationService#getComponentConfiguration}): the properties that its mandatory page shows and whether
 * it shows the ones that already have a value.
 */
public class WizardConfiguration
{
	private Map<String, Boolean> qualifiers = new LinkedHashMap<String, Boolean>();
	private boolean showPrefilledValues = true;
	private Map<String, String> editorCodes = new LinkedHashMap<String, String>();
	private Map<String, Map<String, String>> parameters = new LinkedHashMap<String, Map<String, String>>();
	private List<WizardGroupConfiguration> groups = new ArrayList<WizardGroupConfiguration>();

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

	/**
	 * @return the qualifiers of all properties (in their configured order) with the code of the editor that each is
	 *         edited with (null: the editor of its type)
	 */
	public Map<String, String> getQualifiers()
	{
		final Map<String, String> result = new LinkedHashMap<String, String>();
		for (final String qualifier : qualifiers.keySet())
		{
			result.put(qualifier, editorCodes.get(qualifier));
		}
		return Collections.unmodifiableMap(result);
	}

	/**
	 * @param editorCodes
	 *           the editor code of a property by its qualifier
	 */
	public void setEditorCodes(final Map<String, String> editorCodes)
	{
		this.editorCodes = new LinkedHashMap<String, String>(editorCodes);
	}

	/**
	 * @return the parameters of the property (such as <code>defaultValue</code>, <code>optional</code>,
	 *         <code>label_&lt;language&gt;</code>), empty if it has none
	 */
	public Map<String, String> getParameterMap(final String qualifier)
	{
		final Map<String, String> result = parameters.get(qualifier);
		return result == null ? Collections.<String, String> emptyMap() : Collections.unmodifiableMap(result);
	}

	/**
	 * @param parameters
	 *           the parameters of a property by its qualifier
	 */
	public void setParameters(final Map<String, Map<String, String>> parameters)
	{
		this.parameters = new LinkedHashMap<String, Map<String, String>>(parameters);
	}

	/**
	 * @return the groups (in their configured order) with the qualifiers of the properties that each shows
	 */
	public Map<WizardGroupConfiguration, List<String>> getGroups()
	{
		final Map<WizardGroupConfiguration, List<String>> result = new LinkedHashMap<WizardGroupConfiguration, List<String>>();
		for (final WizardGroupConfiguration group : groups)
		{
			result.put(group, group.getProperties());
		}
		return Collections.unmodifiableMap(result);
	}

	public void setGroups(final List<WizardGroupConfiguration> groups)
	{
		this.groups = new ArrayList<WizardGroupConfiguration>(groups);
	}

	/**
	 * @return the properties that no group shows, with their editor codes, in their configured order
	 */
	public Map<String, String> getUnboundProperties()
	{
		final Set<String> grouped = new HashSet<String>();
		for (final WizardGroupConfiguration group : groups)
		{
			grouped.addAll(group.getProperties());
		}
		final Map<String, String> result = new LinkedHashMap<String, String>();
		for (final Map.Entry<String, String> entry : getQualifiers().entrySet())
		{
			if (!grouped.contains(entry.getKey()))
			{
				result.put(entry.getKey(), entry.getValue());
			}
		}
		return Collections.unmodifiableMap(result);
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
