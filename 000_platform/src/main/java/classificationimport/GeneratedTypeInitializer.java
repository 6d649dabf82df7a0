package classificationimport;

import de.hybris.platform.impex.jalo.cronjob.ImpExImportCronJob;
import de.hybris.platform.impex.jalo.cronjob.ImpExImportJob;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.ManagerEJB;

import java.util.HashMap;
import java.util.Map;


/**
 * The type initializer of the classificationimport extension: the ImpEx import job and cron job that import a
 * classification system's version (the system's and version's names, the language of its names, and the ImpEx
 * script text it runs). Its types are kept in their super types' deployments.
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
		createItemType("ClassificationImportJob", "ImpExImportJob", ImpExImportJob.class, null, false, null, false);
		createItemType("ClassificationImportCronJob", "ImpExImportCronJob", ImpExImportCronJob.class, null, false, null,
				false);
	}

	@Override
	protected final void performModifyTypes(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		createPropertyAttribute("ClassificationImportCronJob", "classificationSystem", null, "java.lang.String", 31, null,
				null);
		createPropertyAttribute("ClassificationImportCronJob", "version", null, "java.lang.String", 31, null, null);
		createPropertyAttribute("ClassificationImportCronJob", "language", null, "Language", 31, null, null);
		createPropertyAttribute("ClassificationImportCronJob", "impExScriptText", null, "java.lang.String", 31, null, null);
	}

	@Override
	protected final void performCreateObjects(final ManagerEJB manager, final Map params) throws JaloBusinessException
	{
		setItemTypeProperties("ClassificationImportJob", false, true, true, null, new HashMap());
		setItemTypeProperties("ClassificationImportCronJob", false, true, true, null, new HashMap());
	}
}
