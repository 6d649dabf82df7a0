package de.hybris.platform.ldap.jalo.cronjob;

import de.hybris.platform.cronjob.jalo.CronJob;
import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.impex.jalo.cronjob.ImpExImportCronJob;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.ldap.jalo.ConfigurationMedia;
import de.hybris.platform.ldap.jalo.LDIFMedia;

import java.util.List;

/**
 * Abstract base for the plain LDIF import wizard. It has the same attributes as the group wizard
 * without the user-related ones, plus a second configuration media, configFile2. The context-free
 * overloads always use the current session's context. cronJob is the only attribute stored here,
 * through getProperty and setProperty, and everything else is abstract for a subclass.
 */
public abstract class GeneratedLDIFImportWizard extends WizardBusinessItem
{
	/** Qualifier of the <code>LDIFImportWizard.resultCronJobList</code> attribute **/
	public static final String RESULTCRONJOBLIST = "resultCronJobList";
	/** Qualifier of the <code>LDIFImportWizard.dumpMedia</code> attribute **/
	public static final String DUMPMEDIA = "dumpMedia";
	/** Qualifier of the <code>LDIFImportWizard.cronJob</code> attribute **/
	public static final String CRONJOB = "cronJob";
	/** Qualifier of the <code>LDIFImportWizard.configFile</code> attribute **/
	public static final String CONFIGFILE = "configFile";
	/** Qualifier of the <code>LDIFImportWizard.ldifFile</code> attribute **/
	public static final String LDIFFILE = "ldifFile";
	/** Qualifier of the <code>LDIFImportWizard.ldapquery</code> attribute **/
	public static final String LDAPQUERY = "ldapquery";
	/** Qualifier of the <code>LDIFImportWizard.destMedia</code> attribute **/
	public static final String DESTMEDIA = "destMedia";
	/** Qualifier of the <code>LDIFImportWizard.configFile2</code> attribute **/
	public static final String CONFIGFILE2 = "configFile2";
	/** Qualifier of the <code>LDIFImportWizard.resultfilter</code> attribute **/
	public static final String RESULTFILTER = "resultfilter";
	/** Qualifier of the <code>LDIFImportWizard.searchbase</code> attribute **/
	public static final String SEARCHBASE = "searchbase";
	
	/**
	* Getter of the <code>LDIFImportWizard.configFile</code> attribute. 
	* @return the configFile
	*/
	public abstract ConfigurationMedia getConfigFile(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFImportWizard.configFile</code> attribute. 
	* @return the configFile
	*/
	public ConfigurationMedia getConfigFile()
	{
		// Resolves against the current session's context. Override the context version to change
		// behaviour for both overloads.
		return getConfigFile( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFImportWizard.configFile</code> attribute. 
	* @param value the configFile
	*/
	public abstract void setConfigFile(final SessionContext ctx, final ConfigurationMedia value);
	
	/**
	* Setter of <code>LDIFImportWizard.configFile</code> attribute. 
	* @param value the configFile
	*/
	public void setConfigFile(final ConfigurationMedia value)
	{
		setConfigFile( getSession().getSessionContext(), value );
	}
	
	/**
	* Getter of the <code>LDIFImportWizard.configFile2</code> attribute. 
	* @return the configFile2
	*/
	public abstract ConfigurationMedia getConfigFile2(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFImportWizard.configFile2</code> attribute. 
	* @return the configFile2
	*/
	public ConfigurationMedia getConfigFile2()
	{
		// configFile2 is a separate attribute from configFile, and this class never links the two.
		return getConfigFile2( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFImportWizard.configFile2</code> attribute. 
	* @param value the configFile2
	*/
	public abstract void setConfigFile2(final SessionContext ctx, final ConfigurationMedia value);
	
	/**
	* Setter of <code>LDIFImportWizard.configFile2</code> attribute. 
	* @param value the configFile2
	*/
	public void setConfigFile2(final ConfigurationMedia value)
	{
		setConfigFile2( getSession().getSessionContext(), value );
	}
	
	/**
	* Getter of the <code>LDIFImportWizard.cronJob</code> attribute.
	* @return the cronJob
	*/
	public ImpExImportCronJob getCronJob(final SessionContext ctx)
	{
		// The stored property is cast without a check. A value of another type throws
		// ClassCastException, and an unset property returns null.
		return (ImpExImportCronJob)getProperty( ctx, CRONJOB);
	}
	/**
	* Getter of the <code>LDIFImportWizard.cronJob</code> attribute.
	* @return the cronJob
	*/
	public ImpExImportCronJob getCronJob()
	{
		return getCronJob( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFImportWizard.cronJob</code> attribute. 
	* @param value the cronJob
	*/
	public void setCronJob(final SessionContext ctx, final ImpExImportCronJob value)
	{
		// Writes the item property directly under the CRONJOB qualifier; the value is not checked
		// here.
		setProperty(ctx, CRONJOB,value);
	}
	
	/**
	* Setter of <code>LDIFImportWizard.cronJob</code> attribute. 
	* @param value the cronJob
	*/
	public void setCronJob(final ImpExImportCronJob value)
	{
		setCronJob( getSession().getSessionContext(), value );
	}
	
	/**
	* Getter of the <code>LDIFImportWizard.destMedia</code> attribute.
	* @return the destMedia
	*/
	public abstract ImpExMedia getDestMedia(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFImportWizard.destMedia</code> attribute.
	* @return the destMedia
	*/
	public ImpExMedia getDestMedia()
	{
		// No setter is declared for destMedia, so it is read-only through this class.
		return getDestMedia( getSession().getSessionContext() );
	}
	
	/**
	* Getter of the <code>LDIFImportWizard.dumpMedia</code> attribute.
	* @return the dumpMedia
	*/
	public abstract ImpExMedia getDumpMedia(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFImportWizard.dumpMedia</code> attribute.
	* @return the dumpMedia
	*/
	public ImpExMedia getDumpMedia()
	{
		// dumpMedia is likewise read-only here.
		return getDumpMedia( getSession().getSessionContext() );
	}
	
	/**
	* Getter of the <code>LDIFImportWizard.ldapquery</code> attribute. 
	* @return the ldapquery
	*/
	public abstract String getLdapquery(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFImportWizard.ldapquery</code> attribute. 
	* @return the ldapquery
	*/
	public String getLdapquery()
	{
		return getLdapquery( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFImportWizard.ldapquery</code> attribute. 
	* @param value the ldapquery
	*/
	public abstract void setLdapquery(final SessionContext ctx, final String value);
	
	/**
	* Setter of <code>LDIFImportWizard.ldapquery</code> attribute. 
	* @param value the ldapquery
	*/
	public void setLdapquery(final String value)
	{
		setLdapquery( getSession().getSessionContext(), value );
	}
	
	/**
	* Getter of the <code>LDIFImportWizard.ldifFile</code> attribute. 
	* @return the ldifFile
	*/
	public abstract LDIFMedia getLdifFile(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFImportWizard.ldifFile</code> attribute. 
	* @return the ldifFile
	*/
	public LDIFMedia getLdifFile()
	{
		return getLdifFile( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFImportWizard.ldifFile</code> attribute. 
	* @param value the ldifFile
	*/
	public abstract void setLdifFile(final SessionContext ctx, final LDIFMedia value);
	
	/**
	* Setter of <code>LDIFImportWizard.ldifFile</code> attribute. 
	* @param value the ldifFile
	*/
	public void setLdifFile(final LDIFMedia value)
	{
		setLdifFile( getSession().getSessionContext(), value );
	}
	
	/**
	* Getter of the <code>LDIFImportWizard.resultCronJobList</code> attribute. 
	* @return the resultCronJobList
	*/
	public abstract List<CronJob> getResultCronJobList(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFImportWizard.resultCronJobList</code> attribute. 
	* @return the resultCronJobList
	*/
	public List<CronJob> getResultCronJobList()
	{
		// No setter exists for resultCronJobList, so its content comes only from the subclass.
		return getResultCronJobList( getSession().getSessionContext() );
	}
	
	/**
	* Getter of the <code>LDIFImportWizard.resultfilter</code> attribute. 
	* @return the resultfilter
	*/
	public abstract String getResultfilter(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFImportWizard.resultfilter</code> attribute. 
	* @return the resultfilter
	*/
	public String getResultfilter()
	{
		return getResultfilter( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFImportWizard.resultfilter</code> attribute. 
	* @param value the resultfilter
	*/
	public abstract void setResultfilter(final SessionContext ctx, final String value);
	
	/**
	* Setter of <code>LDIFImportWizard.resultfilter</code> attribute. 
	* @param value the resultfilter
	*/
	public void setResultfilter(final String value)
	{
		setResultfilter( getSession().getSessionContext(), value );
	}
	
	/**
	* Getter of the <code>LDIFImportWizard.searchbase</code> attribute. 
	* @return the searchbase
	*/
	public abstract String getSearchbase(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFImportWizard.searchbase</code> attribute. 
	* @return the searchbase
	*/
	public String getSearchbase()
	{
		return getSearchbase( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFImportWizard.searchbase</code> attribute. 
	* @param value the searchbase
	*/
	public abstract void setSearchbase(final SessionContext ctx, final String value);
	
	/**
	* Setter of <code>LDIFImportWizard.searchbase</code> attribute. 
	* @param value the searchbase
	*/
	public void setSearchbase(final String value)
	{
		setSearchbase( getSession().getSessionContext(), value );
	}
	
}
