package de.hybris.platform.btg.model;

import de.hybris.platform.btg.enums.BTGRuleType;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Map;


/**
 * The hand-written model of the type BTGConfig: its operand mapping is typed, the operand types of each rule type.
 */
public class BTGConfigModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "BTGConfig";
	public static final String DEFAULTCATALOGVERSION = "defaultCatalogVersion";
	public static final String OPERANDMAPPING = "operandMapping";
	public static final String USEDRULETYPES = "usedRuleTypes";

	public BTGConfigModel()
	{
		super();
	}

	public BTGConfigModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public CatalogVersionModel getDefaultCatalogVersion()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTCATALOGVERSION);
	}

	public Map<BTGRuleType, Collection<ComposedTypeModel>> getOperandMapping()
	{
		return getPersistenceContext().getPropertyValue(OPERANDMAPPING);
	}

	/**
	 * @return the rule types that the segments' rules may be of
	 */
	public Collection<BTGRuleType> getUsedRuleTypes()
	{
		return getPersistenceContext().getPropertyValue(USEDRULETYPES);
	}
}
