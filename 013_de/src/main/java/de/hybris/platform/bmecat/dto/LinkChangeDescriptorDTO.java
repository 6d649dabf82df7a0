/*
 * Adds source and target strings to ChangeDescriptorDTO and declares the result as a JAXB and
 * GraphNode root with pk as its uid; Category2ProductChangeDescriptorDTO builds on this class.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.LinkChangeDescriptorModel;
import de.hybris.platform.cronjob.dto.ChangeDescriptorDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = LinkChangeDescriptorModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "pk" })
@XmlRootElement(name = "linkchangedescriptor")
public class LinkChangeDescriptorDTO extends ChangeDescriptorDTO
{
	private String _source;
	private String _target;

	public String getSource()
	{
		return _source;
	}

	public String getTarget()
	{
		return _target;
	}

	public void setSource(final String value)
	{
		// The name is added to modifiedPropsSet before the assignment, so setting null still
		// counts as a change to source.
		modifiedPropsSet.add("source");
		_source = value;
	}

	public void setTarget(final String value)
	{
		modifiedPropsSet.add("target");
		_target = value;
	}
}
