/*
 * Registers CxSearchProfileAction with the type system, one phase per perform method. The create
 * phase makes the type under CxAbstractAction. The modify phase adds searchProfileCode and
 * redeclares the inherited affectedObjectKey. The last phase sets the properties of the type and
 * of both attributes; nothing is removed.
 */
package personalizationsearch;

import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;
import de.hybris.platform.personalizationsearch.jalo.CxSearchProfileAction;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the personalizationsearch extension: CxSearchProfileAction, the personalization action that
 * makes a search profile apply, whose affected object key is its search profile code.
 */
public class GeneratedTypeInitializer extends AbstractTypeInitializer
{
	public GeneratedTypeInitializer(final ManagerEJB manager, final Map params)
	{
		super(manager, params);
	}

	@Override
	protected void performRemoveObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// no objects to remove
	}

	@Override
	protected final void performCreateTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		// Unlike the promotion action, this type is backed by its own jalo class
		// CxSearchProfileAction. CxAbstractAction must already exist, and the
		// personalizationservices type initializer creates it.
		createItemType("CxSearchProfileAction", "CxAbstractAction", CxSearchProfileAction.class, null, false, null, false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("CxSearchProfileAction", "searchProfileCode", null, "java.lang.String", 23, null, null);
		// Redeclaring the dynamic affectedObjectKey of CxAbstractAction is what allows a
		// type-specific handler to be bound to it below.
		redeclareAttribute("CxSearchProfileAction", "affectedObjectKey", "java.lang.String", 29);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("CxSearchProfileAction", false, true, true, null, new HashMap());
		setAttributeProperties("CxSearchProfileAction", "searchProfileCode", false, null, null, null, true, true, null,
				new HashMap(), null);
		// Only affectedObjectKey names a handler bean, which computes the key for search profile
		// actions. searchProfileCode passes null and is kept as a plain stored property.
		setAttributeProperties("CxSearchProfileAction", "affectedObjectKey", false, null, null, null, true, true, null,
				new HashMap(), "cxSearchProfileActionAffectedObjectKeyAttributeHandler");
	}
}
