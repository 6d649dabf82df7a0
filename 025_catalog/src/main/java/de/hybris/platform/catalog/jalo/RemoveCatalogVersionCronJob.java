package de.hybris.platform.catalog.jalo;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.SessionContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/**
 * The jalo item of the type RemoveCatalogVersionCronJob: the catalog, or only one catalog version of it, to remove,
 * the progress of the removal and the media listing the items that could not be removed.
 */
public class RemoveCatalogVersionCronJob extends CronJob
{
	private static final long serialVersionUID = 1L;

	public static final String CATALOG = "catalog";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String DONTREMOVEOBJECTS = "dontRemoveObjects";
	public static final String NOTREMOVEDITEMS = "notRemovedItems";
	public static final String TOTALDELETEITEMCOUNT = "totalDeleteItemCount";
	public static final String CURRENTPROCESSINGITEMCOUNT = "currentProcessingItemCount";

	private volatile String currentProcess = "";

	public Catalog getCatalog()
	{
		return (Catalog) getProperty(CATALOG);
	}

	/**
	 * @return the version to remove; null removes the whole catalog
	 */
	public CatalogVersion getCatalogVersion()
	{
		return (CatalogVersion) getProperty(CATALOGVERSION);
	}

	/**
	 * @return whether a version keeps its items: it is then removed only if it has none
	 */
	public boolean isDontRemoveObjectsAsPrimitive()
	{
		return Boolean.TRUE.equals(getProperty(DONTREMOVEOBJECTS));
	}

	public ImpExMedia getNotRemovedItems(final SessionContext ctx)
	{
		return (ImpExMedia) getProperty(ctx, NOTREMOVEDITEMS);
	}

	void setNotRemovedItems(final ImpExMedia media)
	{
		setProperty(NOTREMOVEDITEMS, media);
	}

	/**
	 * @return the steps the removal has done, one line each
	 */
	public List<String> getHistory()
	{
		final String text = getLogText();
		return text.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(text.split("\n")));
	}

	/**
	 * @return what the running removal removes now
	 */
	public String getCurrentProcess()
	{
		return currentProcess;
	}

	void setCurrentProcess(final String process)
	{
		currentProcess = process;
	}

	/**
	 * @return how much of the removal is done, in percent
	 */
	public int getPercent()
	{
		final Integer total = (Integer) getProperty(TOTALDELETEITEMCOUNT);
		final Integer current = (Integer) getProperty(CURRENTPROCESSINGITEMCOUNT);
		if (total == null || total.intValue() == 0 || current == null)
		{
			return 0;
		}
		return current.intValue() * 100 / total.intValue();
	}

	void setProgress(final int current, final int total)
	{
		setProperty(CURRENTPROCESSINGITEMCOUNT, Integer.valueOf(current));
		setProperty(TOTALDELETEITEMCOUNT, Integer.valueOf(total));
	}
}
