/*
 * Carries a link's qualifier and its two end items under the XML root element link. The annotation
 * names the inherited pk, not the qualifier, as the uid property.
 */
package de.hybris.platform.core.dto.link;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.model.link.LinkModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a link: the relation it belongs to (its qualifier) and the items at its two ends.
 */
@XmlRootElement(name = "link")
@GraphNode(target = LinkModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class LinkDTO extends ItemDTO
{
	private String _qualifier;

	/**
	 * Typed as the base ItemDTO, so either end can hold any DTO subclass, such as a CountryDTO.
	 */
	private ItemDTO _source;

	private ItemDTO _target;

	public String getQualifier()
	{
		return _qualifier;
	}

	public ItemDTO getSource()
	{
		return _source;
	}

	public ItemDTO getTarget()
	{
		return _target;
	}

	public void setQualifier(final String value)
	{
		modifiedPropsSet.add("qualifier");
		_qualifier = value;
	}

	public void setSource(final ItemDTO value)
	{
		// Marks only source on this link, while the nested DTO keeps its own modified set.
		modifiedPropsSet.add("source");
		_source = value;
	}

	public void setTarget(final ItemDTO value)
	{
		modifiedPropsSet.add("target");
		_target = value;
	}
}
