package de.hybris.platform.fenleno.view.table;
import de.hybris.platform.printcockpit.view.table.AttributeConfiguration;
import de.hybris.platform.printcockpit.view.table.AttributeEditor;
import de.hybris.platform.printcockpit.view.table.BooleanAttributeEditor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Configuration of the ItemEditor.
 * 
 */
public class ItemEditorConfiguration
{
	/**
	 * attributes keeps insertion order and the maps are keyed by qualifier. The LinkedHashMap
	 * keeps tabs in order of first use.
	 */
	private final List<String> attributes = new ArrayList<String>();
	private final Map<String, AttributeConfiguration> attrConfigs = new HashMap<>();
	private final Map<String, AttributeEditor> attrEditors = new HashMap<>();
	private final Map<String, List<String>> tabs = new LinkedHashMap<>();

	/**
	 * adds an attribute to the configuration.
	 * 
	 * @param attrConfig
	 *           : Configuration of the attribute.
	 * @param tab
	 *           : The tab the attribute resides.
	 */
	public void addAttribute(final AttributeConfiguration attrConfig, final String tab)
	{
		addAttribute(attrConfig, null, tab);
	}

	/**
	 * Getter for all attributes.
	 * 
	 * @return a list of all attributes in a copy.
	 */
	public List<String> getAttributes()
	{
		return new ArrayList<String>(this.attributes);
	}


	/**
	 * Getter for a specific attributeConfiguration.
	 * 
	 * @param qualifier
	 *           : Name of the attributeconfiguration.
	 * @return attributeconfiguration.
	 */
	public AttributeConfiguration getAttributeConfiguration(final String qualifier)
	{
		return this.attrConfigs.get(qualifier);
	}


	/**
	 * Getter for a specific attributeEditor.
	 * 
	 * @param qualifier
	 *           : Name of the attributeConfiguration.
	 * @return AttributeEditor.
	 */
	public AttributeEditor getAttributeEditor(final String qualifier)
	{
		return this.attrEditors.get(qualifier);
	}

	/**
	 * Getter for all tabs.
	 * 
	 * @return a list of tabs in a copy.
	 */
	public List<String> getTabs()
	{
		return new ArrayList<String>(this.tabs.keySet());
	}

	/**
	 * Adds an attribute to the configuarion.
	 * 
	 * @param attrConfig
	 *           : configuration of the attribute
	 * @param specialEditor
	 *           : special editor for the attribute.
	 * @param tab
	 *           : The tab the attribute resides.
	 */
	public void addAttribute(final AttributeConfiguration attrConfig, final AttributeEditor specialEditor, final String tab)
	{
		// Adding an existing qualifier again replaces its configuration and editor, but the list
		// and tab get a second entry.
		this.attrConfigs.put(attrConfig.getQualifier(), attrConfig);
		// Without a special editor, the type code decides the editor.
		this.attrEditors.put(attrConfig.getQualifier(), specialEditor != null ? specialEditor : createDefaultEditor(attrConfig));
		this.attributes.add(attrConfig.getQualifier());
		addToTab(attrConfig.getQualifier(), tab);
	}

	/**
	 * Removes an attribute from the configuration.
	 * 
	 * @param attrConfig
	 *           : configuration of the attribute.
	 */
	public void removeAttribute(final AttributeConfiguration attrConfig)
	{
		// remove(Object) drops only the first occurrence. Tabs left empty still appear in
		// getTabs().
		this.attributes.remove(attrConfig.getQualifier());
		this.attrConfigs.remove(attrConfig.getQualifier());
		this.attrEditors.remove(attrConfig.getQualifier());
		removeFromTab(attrConfig.getQualifier());
	}

	/**
	 * Adds an attribute to a specific tab.
	 * 
	 * @param qualifier
	 *           : Name of the Attribute
	 * @param tab
	 *           : Name of the tab
	 */
	protected void addToTab(final String qualifier, String tab)
	{
		// Attributes with a null or empty tab go to "itemeditor_tab_common".
		if ((tab == null) || (tab.length() == 0))
		{
			tab = "itemeditor_tab_common";
		}
		List<String> configs = this.tabs.get(tab);
		if (configs == null)
		{
			configs = new ArrayList<String>();
			this.tabs.put(tab, configs);
		}
		configs.add(qualifier);
	}

	/**
	 * Removes an Attribute from a specific tab.
	 * 
	 * @param qualifier
	 *           : Name of the Attribute
	 */
	protected void removeFromTab(final String qualifier)
	{
		for (final Map.Entry<String, List<String>> entry : this.tabs.entrySet())
		{
			final List<String> configs = entry.getValue();
			if ((configs != null) && (configs.contains(qualifier)))
			{
				configs.remove(qualifier);
			}
		}
	}

	/**
	 * Getter for all the Attributes in a specific tab.
	 * 
	 * @param tab
	 *           : Name of the Tab
	 * @return List of the attributes
	 */
	public List<String> getAttributesForTab(final String tab)
	{
		// Returns the live list, not a copy, or null for an unknown tab.
		return this.tabs.get(tab);
	}


	/**
	 * Creates a default attributeEditor according to the given attributeConfiguration
	 * 
	 * @param attrConfig
	 *           : configuration of the attribute
	 * @return attributeEditor which fits to the configuration.
	 */
	public static AttributeEditor createDefaultEditor(final AttributeConfiguration attrConfig)
	{
		final Class type = TableUITools.getTableService().getTypeClass(attrConfig.getTypeCode());
		// Checked in order. Float also gets a DoubleAttributeEditor, and any unmatched type falls
		// back to a string editor.
		if (Integer.class.isAssignableFrom(type))
		{
			return new IntegerAttributeEditor(attrConfig);
		}
		else if (Double.class.isAssignableFrom(type))
		{
			return new DoubleAttributeEditor(attrConfig);
		}
		else if (Float.class.isAssignableFrom(type))
		{
			return new DoubleAttributeEditor(attrConfig);
		}
		else if (Long.class.isAssignableFrom(type))
		{
			return new LongAttributeEditor(attrConfig);
		}
		else if (Date.class.isAssignableFrom(type))
		{
			return new DateAttributeEditor(attrConfig);
		}
		else if (Boolean.class.isAssignableFrom(type))
		{
			return new BooleanAttributeEditor(attrConfig);
		}
		return new StringAttributeEditor(attrConfig, true);
	}
}
