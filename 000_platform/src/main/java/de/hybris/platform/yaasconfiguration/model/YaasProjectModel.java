/*
 * Wraps one item of the type YaasProject: its identifier and the set of YaasApplicationModel items
 * it holds, both only read through the persistence context.
 */
package de.hybris.platform.yaasconfiguration.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Set;


/**
 * The model of the type YaasProject.
 */
public class YaasProjectModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "YaasProject";
	public static final String IDENTIFIER = "identifier";
	public static final String YAASAPPLICATIONS = "yaasApplications";

	public YaasProjectModel()
	{
		super();
	}

	public YaasProjectModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getIdentifier()
	{
		return getPersistenceContext().getPropertyValue(IDENTIFIER);
	}

	/**
	 * Returned as a Set, so the same application appears at most once, and no setter is offered
	 * here.
	 */
	public Set<YaasApplicationModel> getYaasApplications()
	{
		return getPersistenceContext().getPropertyValue(YAASAPPLICATIONS);
	}
}
