package de.hybris.platform.jalo.type;

import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.persistence.type.MapTypeRemote;


/**
 * A map type: maps of its argument type's values to its return type's values; keyed by language, the type of
 * localized values.
 */
public class MapType extends Type
{
	private static final long serialVersionUID = 1L;

	public Type getArgumentType()
	{
		return (Type) JaloConnection.wrap(((MapTypeRemote) getEntity()).getArgumentType());
	}

	public Type getReturnType()
	{
		return (Type) JaloConnection.wrap(((MapTypeRemote) getEntity()).getReturnType());
	}
}
