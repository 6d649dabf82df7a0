/*
 * Carries a principal for the web services, mapped to PrincipalModel and identified by its uid.
 * setUid records "uid" in the inherited modifiedPropsSet and then stores the value.
 */
package de.hybris.platform.core.dto.security;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.model.security.PrincipalModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a principal (a user or a group), identified by its uid.
 */
@XmlRootElement(name = "principal")
@GraphNode(target = PrincipalModel.class, factory = GenericNodeFactory.class, uidProperties = "uid")
public class PrincipalDTO extends ItemDTO
{
	private String _uid;

	public String getUid()
	{
		return _uid;
	}

	public void setUid(final String value)
	{
		// The name is recorded even for a null value, which marks the uid as explicitly set.
		modifiedPropsSet.add("uid");
		_uid = value;
	}
}
