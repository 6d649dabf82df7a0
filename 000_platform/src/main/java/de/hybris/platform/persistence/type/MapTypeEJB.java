/*
 * Reads a map type's code and its argument and return type PKs, resolved through the tenant's type
 * manager. reinitializeType replaces both and raises the type system version. A map whose argument
 * type has the code Language counts as localized in TypeManagerEJB.isLocalizedType.
 */
package de.hybris.platform.persistence.type;

import de.hybris.platform.core.PK;
import de.hybris.platform.persistence.GenericItemEJB;


/**
 * The entity bean of a map type.
 */
public class MapTypeEJB extends GenericItemEJB implements MapTypeRemote
{
	private TypeManagerEJB tm()
	{
		return entityContext.getPersistencePool().getTenant().getSystemEJB().getTypeManager();
	}

	@Override
	public String getCode()
	{
		return (String) getField("internalCode");
	}

	@Override
	public TypeRemote getArgumentType()
	{
		return tm().getType((PK) getField("argumentTypePK"));
	}

	@Override
	public TypeRemote getReturnType()
	{
		return tm().getType((PK) getField("returnTypePK"));
	}

	@Override
	public void reinitializeType(final TypeRemote argumentType, final TypeRemote returnType)
	{
		setField("argumentTypePK", argumentType.getPK());
		setField("returnTypePK", returnType.getPK());
		tm().typeSystemChanged();
	}
}
