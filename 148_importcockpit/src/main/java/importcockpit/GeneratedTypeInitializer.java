package importcockpit;

import de.hybris.platform.importcockpit.jalo.ImpExImportCockpitMedia;
import de.hybris.platform.importcockpit.jalo.ImportCockpitCronJob;
import de.hybris.platform.importcockpit.jalo.ImportCockpitInputMedia;
import de.hybris.platform.importcockpit.jalo.ImportCockpitJob;
import de.hybris.platform.importcockpit.jalo.ImportCockpitMapping;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the import cockpit: the CSV file to import (ImportCockpitInputMedia), the mapping of its
 * columns to a type's attributes (ImportCockpitMapping, an XML media for a catalog version), the cron job that imports
 * the file through its mapping (ImportCockpitCronJob of the ImportCockpitJob) and the ImpEx package it generates for that
 * (ImpExImportCockpitMedia); kept in the deployments of media and cron jobs.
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
		createItemType("ImportCockpitInputMedia", "ImpExMedia", ImportCockpitInputMedia.class, null, false, null, false);
		createItemType("ImpExImportCockpitMedia", "ImpExMedia", ImpExImportCockpitMedia.class, null, false, null, false);
		createItemType("ImportCockpitMapping", "Media", ImportCockpitMapping.class, null, false, null, false);
		createItemType("ImportCockpitJob", "ImpExImportJob", ImportCockpitJob.class, null, false, null, false);
		createItemType("ImportCockpitCronJob", "ImpExImportCronJob", ImportCockpitCronJob.class, null, false, null, false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("ImportCockpitInputMedia", "hasHeaderLine", null, "java.lang.Boolean", 31, null, null);
		createPropertyAttribute("ImportCockpitMapping", "catalogVersion", null, "CatalogVersion", 31, null, null);
		createPropertyAttribute("ImportCockpitCronJob", "inputMedia", null, "ImportCockpitInputMedia", 31, null, null);
		createPropertyAttribute("ImportCockpitCronJob", "mapping", null, "ImportCockpitMapping", 31, null, null);
		createPropertyAttribute("ImportCockpitCronJob", "mappingValid", null, "java.lang.Boolean", 31, null, null);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("ImportCockpitInputMedia", false, true, true, null, new HashMap());
		setItemTypeProperties("ImpExImportCockpitMedia", false, true, true, null, new HashMap());
		setItemTypeProperties("ImportCockpitMapping", false, true, true, null, new HashMap());
		setItemTypeProperties("ImportCockpitJob", false, true, true, null, new HashMap());
		setItemTypeProperties("ImportCockpitCronJob", false, true, true, null, new HashMap());
	}
}
