/*
 * Registers CxPromotionAction with the type system, one phase per perform method. The create phase
 * makes the type, and the modify phase adds attributes to it. The last phase sets the properties
 * of the type and of both attributes. No objects are removed.
 */
package personalizationpromotions;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the personalizationpromotions extension: CxPromotionAction, the personalization action that
 * makes a promotion apply, whose affected object key is its promotion id.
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
		// The jalo class is plain GenericItem, so items of this type get no behaviour of their
		// own. The supertype CxAbstractAction is created by the personalizationservices type
		// initializer, so that type must exist before this runs.
		createItemType("CxPromotionAction", "CxAbstractAction", GenericItem.class, null, false, null, false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("CxPromotionAction", "promotionId", null, "java.lang.String", 23, null, null);
		// affectedObjectKey is inherited from CxAbstractAction, where it is a dynamic attribute.
		// Redeclaring it here lets this type attach its own handler to it in the last phase.
		redeclareAttribute("CxPromotionAction", "affectedObjectKey", "java.lang.String", 29);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("CxPromotionAction", false, true, true, null, new HashMap());
		setAttributeProperties("CxPromotionAction", "promotionId", false, null, null, null, true, true, null, new HashMap(),
				null);
		// The last argument names the handler bean that computes affectedObjectKey for a promotion
		// action. promotionId above passes null there, so it stays a stored property.
		setAttributeProperties("CxPromotionAction", "affectedObjectKey", false, null, null, null, true, true, null,
				new HashMap(), "cxPromotionActionAffectedObjectKeyAttributeHandler");
	}
}
