/*
 * Extends the ImpEx import cron job model with four readable and writable properties that name
 * what to import: the classification system code, its version string, the language and the ImpEx
 * script text. Each getter and setter pair goes through the persistence context under one constant
 * key, and the class keeps no state of its own.
 */
package de.hybris.platform.catalog.model.classification;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.impex.model.cronjob.ImpExImportCronJobModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ClassificationImportCronJob.
 */
public class ClassificationImportCronJobModel extends ImpExImportCronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ClassificationImportCronJob";
	public static final String CLASSIFICATIONSYSTEM = "classificationSystem";
	public static final String VERSION = "version";
	public static final String LANGUAGE = "language";
	public static final String IMPEXSCRIPTTEXT = "impExScriptText";

	public ClassificationImportCronJobModel()
	{
		super();
	}

	public ClassificationImportCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * The system is held as a plain string code rather than a ClassificationSystemModel reference,
	 * so nothing here checks that such a system exists.
	 */
	public String getClassificationSystem()
	{
		return getPersistenceContext().getPropertyValue(CLASSIFICATIONSYSTEM);
	}

	public void setClassificationSystem(final String value)
	{
		getPersistenceContext().setPropertyValue(CLASSIFICATIONSYSTEM, value);
	}

	public String getVersion()
	{
		return getPersistenceContext().getPropertyValue(VERSION);
	}

	public void setVersion(final String value)
	{
		getPersistenceContext().setPropertyValue(VERSION, value);
	}

	public LanguageModel getLanguage()
	{
		return getPersistenceContext().getPropertyValue(LANGUAGE);
	}

	public void setLanguage(final LanguageModel value)
	{
		getPersistenceContext().setPropertyValue(LANGUAGE, value);
	}

	/**
	 * The script text is stored as a property of the cron job item itself; this class reads it
	 * from no file or media.
	 */
	public String getImpExScriptText()
	{
		return getPersistenceContext().getPropertyValue(IMPEXSCRIPTTEXT);
	}

	public void setImpExScriptText(final String value)
	{
		getPersistenceContext().setPropertyValue(IMPEXSCRIPTTEXT, value);
	}
}
