/*
 * Registers the project and application item types in the generic items' deployment, each with a
 * string identifier, and two relation types: projects to applications, and base sites to projects.
 * performCreateTypes creates all four types by code, performModifyTypes adds the attributes and
 * relation ends, and performCreateObjects sets the item type, attribute and relation properties.
 * No objects are removed.
 */
package yaasconfiguration;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the yaasconfiguration extension: the types of it that garsatro's app id resolver reads, kept
 * in the generic items' deployment. A project of the profile services holds applications, each with its identifier;
 * a base site names its projects.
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
		// performModifyTypes and performCreateObjects name these four codes, so the relation types
		// are registered here alongside the two item types.
		createItemType("YaasProject", "GenericItem", GenericItem.class, null, false, null, false);
		createItemType("YaasApplication", "GenericItem", GenericItem.class, null, false, null, false);
		createRelationType("YaasProject2YaasApplication", null, true);
		createRelationType("BaseSite2YaasProject", null, false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("YaasProject", "identifier", null, "java.lang.String", 23, null, null);
		createPropertyAttribute("YaasApplication", "identifier", null, "java.lang.String", 23, null, null);
		// The yaasProject end is the only one of the four relation ends in this file with 0 as its
		// last argument; every other end, including both ends of BaseSite2YaasProject, has 1.
		createRelationAttributes("YaasProject2YaasApplication", false, "yaasProject", "YaasProject", true, 31, false, false, 0,
				"yaasApplications", "YaasApplication", true, 31, true, false, 1);
		// BaseSite is not created in this file; this relation only refers to that type by its
		// code.
		createRelationAttributes("BaseSite2YaasProject", false, "baseSites", "BaseSite", true, 31, true, false, 1, "yaasProjects",
				"YaasProject", true, 31, true, false, 1);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("YaasProject", false, true, true, null, new HashMap());
		setItemTypeProperties("YaasApplication", false, true, true, null, new HashMap());
		setAttributeProperties("YaasProject", "identifier", true, null, null, null, true, true, null, new HashMap(), null);
		setAttributeProperties("YaasApplication", "identifier", true, null, null, null, true, true, null, new HashMap(), null);
		// These calls repeat the role names, type codes and modifier 31 given in
		// performModifyTypes, so a change to a relation end has to be made in both places.
		connectRelation("YaasProject2YaasApplication", false, "yaasProject", "YaasProject", true, 31, "yaasApplications",
				"YaasApplication", true, 31, true, true);
		connectRelation("BaseSite2YaasProject", false, "baseSites", "BaseSite", true, 31, "yaasProjects", "YaasProject", true,
				31, true, true);
	}
}
