/*
 * Carries a user for the web services, mapped to UserModel and identified by its uid; CustomerDTO
 * extends it and inherits the uid. setUid marks "uid" as modified, then stores the value.
 */
package de.hybris.platform.core.dto.user;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a user, identified by its uid.
 */
@XmlRootElement(name = "user")
@GraphNode(target = UserModel.class, factory = GenericNodeFactory.class, uidProperties = "uid")
public class UserDTO extends ItemDTO
{
	private String _uid;

	public String getUid()
	{
		return _uid;
	}

	public void setUid(final String value)
	{
		// The name matches the uidProperties entry "uid".
		modifiedPropsSet.add("uid");
		_uid = value;
	}
}
