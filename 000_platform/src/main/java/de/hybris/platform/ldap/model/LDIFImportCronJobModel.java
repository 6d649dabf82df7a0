/*
 * The settings of an LDIF import cron job are read and written by name through the model's
 * persistence context: two input medias, a destination media, an import mode and three strings.
 * Each getter and setter uses the constant of the same attribute, so a constant must equal the
 * stored attribute name for its accessors to reach the value.
 */
package de.hybris.platform.ldap.model;

import de.hybris.platform.cronjob.model.CronJobModel;
import de.hybris.platform.impex.model.ImpExMediaModel;
import de.hybris.platform.ldap.enums.LDIFImportModeEnum;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type LDIFImportCronJob.
 */
public class LDIFImportCronJobModel extends CronJobModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "LDIFImportCronJob";
	public static final String CONFIGFILE = "configFile";
	public static final String LDIFFILE = "ldifFile";
	public static final String DESTMEDIA = "destMedia";
	/**
	 * These names are all lowercase, unlike configFile and ldifFile, and the lookup uses them
	 * exactly as written, so keep the spelling when adding accessors.
	 */
	public static final String IMPORTMODE = "importmode";
	public static final String SEARCHBASE = "searchbase";
	public static final String LDAPQUERY = "ldapquery";
	public static final String RESULTFILTER = "resultfilter";

	public LDIFImportCronJobModel()
	{
		super();
	}

	public LDIFImportCronJobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ConfigurationMediaModel getConfigFile()
	{
		// getPropertyValue is generic and takes its type from the declared result, so a stored
		// value of another type fails with a ClassCastException here at the caller, not inside the
		// context.
		return getPersistenceContext().getPropertyValue(CONFIGFILE);
	}

	public void setConfigFile(final ConfigurationMediaModel value)
	{
		getPersistenceContext().setPropertyValue(CONFIGFILE, value);
	}

	public LDIFMediaModel getLdifFile()
	{
		return getPersistenceContext().getPropertyValue(LDIFFILE);
	}

	public void setLdifFile(final LDIFMediaModel value)
	{
		getPersistenceContext().setPropertyValue(LDIFFILE, value);
	}

	public ImpExMediaModel getDestMedia()
	{
		return getPersistenceContext().getPropertyValue(DESTMEDIA);
	}

	public void setDestMedia(final ImpExMediaModel value)
	{
		getPersistenceContext().setPropertyValue(DESTMEDIA, value);
	}

	public LDIFImportModeEnum getImportmode()
	{
		// The value is a cached LDIFImportModeEnum instance, so it can be compared with FILEBASED
		// or QUERYBASED by identity as well as by equals.
		return getPersistenceContext().getPropertyValue(IMPORTMODE);
	}

	public void setImportmode(final LDIFImportModeEnum value)
	{
		getPersistenceContext().setPropertyValue(IMPORTMODE, value);
	}

	public String getSearchbase()
	{
		return getPersistenceContext().getPropertyValue(SEARCHBASE);
	}

	public void setSearchbase(final String value)
	{
		getPersistenceContext().setPropertyValue(SEARCHBASE, value);
	}

	public String getLdapquery()
	{
		return getPersistenceContext().getPropertyValue(LDAPQUERY);
	}

	public void setLdapquery(final String value)
	{
		getPersistenceContext().setPropertyValue(LDAPQUERY, value);
	}

	public String getResultfilter()
	{
		return getPersistenceContext().getPropertyValue(RESULTFILTER);
	}

	public void setResultfilter(final String value)
	{
		getPersistenceContext().setPropertyValue(RESULTFILTER, value);
	}
}
