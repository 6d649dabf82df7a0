package de.hybris.platform.jalo.type;

import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.persistence.type.AttributeDescriptorRemote;


/**
 * A descriptor of a type: its qualifier and the type of its values.
 */
public abstract class Descriptor extends TypeManagerManaged
{
	private static final long serialVersionUID = 1L;

	public String getQualifier()
	{
		return ((AttributeDescriptorRemote) getEntity()).getQualifier();
	}

	public Type getAttributeType()
	{
		return (Type) JaloConnection.wrap(((AttributeDescriptorRemote) getEntity()).getAttributeType());
	}

	@Override
	public String toString()
	{
		return getQualifier();
	}
}
