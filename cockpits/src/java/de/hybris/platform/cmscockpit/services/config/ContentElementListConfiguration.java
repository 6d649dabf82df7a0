package de.hybris.platform.cmscockpit.services.config;

import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.session.UISessionUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;


/**
 * The content elements of the CMS wizards (the UI configuration of the code "contentElement"): the configuration of
 * each element type, configured by type code.
 */
public class ContentElementListConfiguration
{
	private Map<String, ContentElementConfiguration> contentElementsByCode = Collections.emptyMap();

	/**
	 * @return the configuration of each element type
	 */
	public Map<ObjectType, ContentElementConfiguration> getContentElements()
	{
		final Map<ObjectType, ContentElementConfiguration> elements = new LinkedHashMap<ObjectType, ContentElementConfiguration>();
		for (final Map.Entry<String, ContentElementConfiguration> entry : contentElementsByCode.entrySet())
		{
			elements.put(UISessionUtils.getCurrentSession().getTypeService().getBaseType(entry.getKey()), entry.getValue());
		}
		return elements;
	}

	/**
	 * @param contentElements
	 *           the configuration of each element type, by type code
	 */
	public void setContentElements(final Map<String, ContentElementConfiguration> contentElements)
	{
		this.contentElementsByCode = new LinkedHashMap<String, ContentElementConfiguration>(contentElements);
	}
}
