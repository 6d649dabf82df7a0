package de.hybris.platform.bmecat.jalo;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.cronjob.jalo.MediaProcessCronJob;
import de.hybris.platform.jalo.c2l.Language;


/**
 * The jalo item of the type BMECatImportCronJob: the import of a BMEcat document (its job media) into a catalog
 * version, in a language, and how many of the document's articles it imported.
 */
public class BMECatImportCronJob extends MediaProcessCronJob
{
	private static final long serialVersionUID = 1L;

	public static final String JOBMEDIA = "jobMedia";
	public static final String CATALOGVERSION = "catalogVersion";
	public static final String IMPORTLANGUAGE = "importLanguage";
	public static final String ARTICLECOUNT = "articleCount";

	/**
	 * @return the BMEcat document that the cron job imports
	 */
	public BMECatJobMedia getJobMedia()
	{
		return (BMECatJobMedia) getProperty(JOBMEDIA);
	}

	/**
	 * @return the catalog version that the articles are imported into
	 */
	public CatalogVersion getCatalogVersion()
	{
		return (CatalogVersion) getProperty(CATALOGVERSION);
	}

	/**
	 * @return the language of the articles' names and descriptions
	 */
	public Language getImportLanguage()
	{
		return (Language) getProperty(IMPORTLANGUAGE);
	}

	/**
	 * @return how many articles the running or last run imported
	 */
	public Integer getArticleCount()
	{
		return (Integer) getProperty(ARTICLECOUNT);
	}

	public void setArticleCount(final int value)
	{
		setProperty(ARTICLECOUNT, Integer.valueOf(value));
	}
}
