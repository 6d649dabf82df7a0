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
 * Abstract base for the group import wizard. Each attribute has accessors that take a
 * SessionContext and overloads that do not. The overloads always pass the current session's
 * context, so overriding the context versions changes behaviour for every caller. Only cronJob is
 * stored here, through getProperty and setProperty. Every other attribute is abstract and its
 * storage is left to a subclass.
 */
public abstract class GeneratedLDIFGroupImportWizard extends WizardBusinessItem
{
	/** Qualifier of the <code>LDIFGroupImportWizard.userSearchFieldQualifier</code> attribute **/
	public static final String USERSEARCHFIELDQUALIFIER = "userSearchFieldQualifier";
	/** Qualifier of the <code>LDIFGroupImportWizard.codeExecution</code> attribute **/
	public static final String CODEEXECUTION = "codeExecution";
	/** Qualifier of the <code>LDIFGroupImportWizard.dumpMedia</code> attribute **/
	public static final String DUMPMEDIA = "dumpMedia";
	/** Qualifier of the <code>LDIFGroupImportWizard.userRootDN</code> attribute **/
	public static final String USERROOTDN = "userRootDN";
	/** Qualifier of the <code>LDIFGroupImportWizard.ldifFile</code> attribute **/
	public static final String LDIFFILE = "ldifFile";
	/** Qualifier of the <code>LDIFGroupImportWizard.configFile</code> attribute **/
	public static final String CONFIGFILE = "configFile";
	/** Qualifier of the <code>LDIFGroupImportWizard.destMedia</code> attribute **/
	public static final String DESTMEDIA = "destMedia";
	/** Qualifier of the <code>LDIFGroupImportWizard.resultfilter</code> attribute **/
	public static final String RESULTFILTER = "resultfilter";
	/** Qualifier of the <code>LDIFGroupImportWizard.resultCronJobList</code> attribute **/
	public static final String RESULTCRONJOBLIST = "resultCronJobList";
	/** Qualifier of the <code>LDIFGroupImportWizard.userResultfilter</code> attribute **/
	public static final String USERRESULTFILTER = "userResultfilter";
	/** Qualifier of the <code>LDIFGroupImportWizard.ldapquery</code> attribute **/
	public static final String LDAPQUERY = "ldapquery";
	/** Qualifier of the <code>LDIFGroupImportWizard.importUsers</code> attribute **/
	public static final String IMPORTUSERS = "importUsers";
	/** Qualifier of the <code>LDIFGroupImportWizard.cronJob</code> attribute **/
	public static final String CRONJOB = "cronJob";
	/** Qualifier of the <code>LDIFGroupImportWizard.searchbase</code> attribute **/
	public static final String SEARCHBASE = "searchbase";
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.codeExecution</code> attribute. 
	* @return the codeExecution
	*/
	public abstract Boolean isCodeExecution(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.codeExecution</code> attribute. 
	* @return the codeExecution
	*/
	public Boolean isCodeExecution()
	{
		// Resolves against the current session's context. Call the context overload to read under
		// another context.
		return isCodeExecution( getSession().getSessionContext() );
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.codeExecution</code> attribute. 
	* @return the codeExecution
	*/
	public boolean isCodeExecutionAsPrimitive(final SessionContext ctx)
	{
		// Goes through the Boolean getter, so a subclass override also governs this primitive
		// path.
		final Boolean value = isCodeExecution( ctx );
		// An unset attribute (null) reads as false, so callers of this method cannot tell unset
		// from false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.codeExecution</code> attribute. 
	* @return the codeExecution
	*/
	public boolean isCodeExecutionAsPrimitive()
	{
		return isCodeExecutionAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFGroupImportWizard.codeExecution</code> attribute. 
	* @param value the codeExecution
	*/
	public abstract void setCodeExecution(final SessionContext ctx, final Boolean value);
	
	/**
	* Setter of <code>LDIFGroupImportWizard.codeExecution</code> attribute. 
	* @param value the codeExecution
	*/
	public void setCodeExecution(final Boolean value)
	{
		setCodeExecution( getSession().getSessionContext(), value );
	}
	
	/**
	* Setter of <code>LDIFGroupImportWizard.codeExecution</code> attribute. 
	* @param value the codeExecution
	*/
	public void setCodeExecution(final SessionContext ctx, final boolean value)
	{
		// Boxes through Boolean.valueOf and routes into the abstract Boolean setter, so every
		// write, primitive or boxed, reaches the one subclass implementation.
		setCodeExecution( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	* Setter of <code>LDIFGroupImportWizard.codeExecution</code> attribute. 
	* @param value the codeExecution
	*/
	public void setCodeExecution(final boolean value)
	{
		// Goes through the primitive context overload, which boxes the value. True and false both
		// arrive as non-null, so this path can never clear the attribute.
		setCodeExecution( getSession().getSessionContext(), value );
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.configFile</code> attribute. 
	* @return the configFile
	*/
	public abstract ConfigurationMedia getConfigFile(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.configFile</code> attribute. 
	* @return the configFile
	*/
	public ConfigurationMedia getConfigFile()
	{
		return getConfigFile( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFGroupImportWizard.configFile</code> attribute. 
	* @param value the configFile
	*/
	public abstract void setConfigFile(final SessionContext ctx, final ConfigurationMedia value);
	
	/**
	* Setter of <code>LDIFGroupImportWizard.configFile</code> attribute. 
	* @param value the configFile
	*/
	public void setConfigFile(final ConfigurationMedia value)
	{
		setConfigFile( getSession().getSessionContext(), value );
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.cronJob</code> attribute.
	* @return the cronJob
	*/
	public ImpExImportCronJob getCronJob(final SessionContext ctx)
	{
		// The stored value is cast without a check. A value of another type under this qualifier
		// throws ClassCastException here, while an unset property returns null.
		return (ImpExImportCronJob)getProperty( ctx, CRONJOB);
	}
	/**
	* Getter of the <code>LDIFGroupImportWizard.cronJob</code> attribute.
	* @return the cronJob
	*/
	public ImpExImportCronJob getCronJob()
	{
		return getCronJob( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFGroupImportWizard.cronJob</code> attribute. 
	* @param value the cronJob
	*/
	public void setCronJob(final SessionContext ctx, final ImpExImportCronJob value)
	{
		// Stored generically under the CRONJOB qualifier. This is the only attribute of this class
		// kept as an item property rather than left to a subclass.
		setProperty(ctx, CRONJOB,value);
	}
	
	/**
	* Setter of <code>LDIFGroupImportWizard.cronJob</code> attribute. 
	* @param value the cronJob
	*/
	public void setCronJob(final ImpExImportCronJob value)
	{
		setCronJob( getSession().getSessionContext(), value );
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.destMedia</code> attribute.
	* @return the destMedia
	*/
	public abstract ImpExMedia getDestMedia(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.destMedia</code> attribute.
	* @return the destMedia
	*/
	public ImpExMedia getDestMedia()
	{
		// destMedia has no setter here, so it is read-only through this class and its value comes
		// entirely from the subclass getter.
		return getDestMedia( getSession().getSessionContext() );
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.dumpMedia</code> attribute.
	* @return the dumpMedia
	*/
	public abstract ImpExMedia getDumpMedia(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.dumpMedia</code> attribute.
	* @return the dumpMedia
	*/
	public ImpExMedia getDumpMedia()
	{
		// Like destMedia, dumpMedia is read-only here and supplied by the subclass.
		return getDumpMedia( getSession().getSessionContext() );
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.importUsers</code> attribute. 
	* @return the importUsers
	*/
	public abstract Boolean isImportUsers(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.importUsers</code> attribute. 
	* @return the importUsers
	*/
	public Boolean isImportUsers()
	{
		return isImportUsers( getSession().getSessionContext() );
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.importUsers</code> attribute. 
	* @return the importUsers
	*/
	public boolean isImportUsersAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isImportUsers( ctx );
		// Same null-to-false rule as for codeExecution: an unset importUsers reads as false.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.importUsers</code> attribute. 
	* @return the importUsers
	*/
	public boolean isImportUsersAsPrimitive()
	{
		return isImportUsersAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFGroupImportWizard.importUsers</code> attribute. 
	* @param value the importUsers
	*/
	public abstract void setImportUsers(final SessionContext ctx, final Boolean value);
	
	/**
	* Setter of <code>LDIFGroupImportWizard.importUsers</code> attribute. 
	* @param value the importUsers
	*/
	public void setImportUsers(final Boolean value)
	{
		setImportUsers( getSession().getSessionContext(), value );
	}
	
	/**
	* Setter of <code>LDIFGroupImportWizard.importUsers</code> attribute. 
	* @param value the importUsers
	*/
	public void setImportUsers(final SessionContext ctx, final boolean value)
	{
		// Same boxing route as setCodeExecution, so all writes reach the abstract Boolean setter.
		setImportUsers( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	* Setter of <code>LDIFGroupImportWizard.importUsers</code> attribute. 
	* @param value the importUsers
	*/
	public void setImportUsers(final boolean value)
	{
		setImportUsers( getSession().getSessionContext(), value );
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.ldapquery</code> attribute. 
	* @return the ldapquery
	*/
	public abstract String getLdapquery(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.ldapquery</code> attribute. 
	* @return the ldapquery
	*/
	public String getLdapquery()
	{
		return getLdapquery( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFGroupImportWizard.ldapquery</code> attribute. 
	* @param value the ldapquery
	*/
	public abstract void setLdapquery(final SessionContext ctx, final String value);
	
	/**
	* Setter of <code>LDIFGroupImportWizard.ldapquery</code> attribute. 
	* @param value the ldapquery
	*/
	public void setLdapquery(final String value)
	{
		setLdapquery( getSession().getSessionContext(), value );
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.ldifFile</code> attribute. 
	* @return the ldifFile
	*/
	public abstract LDIFMedia getLdifFile(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.ldifFile</code> attribute. 
	* @return the ldifFile
	*/
	public LDIFMedia getLdifFile()
	{
		return getLdifFile( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFGroupImportWizard.ldifFile</code> attribute. 
	* @param value the ldifFile
	*/
	public abstract void setLdifFile(final SessionContext ctx, final LDIFMedia value);
	
	/**
	* Setter of <code>LDIFGroupImportWizard.ldifFile</code> attribute. 
	* @param value the ldifFile
	*/
	public void setLdifFile(final LDIFMedia value)
	{
		setLdifFile( getSession().getSessionContext(), value );
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.resultCronJobList</code> attribute. 
	* @return the resultCronJobList
	*/
	public abstract List<CronJob> getResultCronJobList(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.resultCronJobList</code> attribute. 
	* @return the resultCronJobList
	*/
	public List<CronJob> getResultCronJobList()
	{
		// resultCronJobList has no setter. The list returned is whatever the subclass builds, and
		// this class promises nothing about it being non-null or mutable.
		return getResultCronJobList( getSession().getSessionContext() );
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.resultfilter</code> attribute. 
	* @return the resultfilter
	*/
	public abstract String getResultfilter(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.resultfilter</code> attribute. 
	* @return the resultfilter
	*/
	public String getResultfilter()
	{
		return getResultfilter( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFGroupImportWizard.resultfilter</code> attribute. 
	* @param value the resultfilter
	*/
	public abstract void setResultfilter(final SessionContext ctx, final String value);
	
	/**
	* Setter of <code>LDIFGroupImportWizard.resultfilter</code> attribute. 
	* @param value the resultfilter
	*/
	public void setResultfilter(final String value)
	{
		setResultfilter( getSession().getSessionContext(), value );
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.searchbase</code> attribute. 
	* @return the searchbase
	*/
	public abstract String getSearchbase(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.searchbase</code> attribute. 
	* @return the searchbase
	*/
	public String getSearchbase()
	{
		return getSearchbase( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFGroupImportWizard.searchbase</code> attribute. 
	* @param value the searchbase
	*/
	public abstract void setSearchbase(final SessionContext ctx, final String value);
	
	/**
	* Setter of <code>LDIFGroupImportWizard.searchbase</code> attribute. 
	* @param value the searchbase
	*/
	public void setSearchbase(final String value)
	{
		setSearchbase( getSession().getSessionContext(), value );
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.userResultfilter</code> attribute. 
	* @return the userResultfilter
	*/
	public abstract String getUserResultfilter(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.userResultfilter</code> attribute. 
	* @return the userResultfilter
	*/
	public String getUserResultfilter()
	{
		return getUserResultfilter( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFGroupImportWizard.userResultfilter</code> attribute. 
	* @param value the userResultfilter
	*/
	public abstract void setUserResultfilter(final SessionContext ctx, final String value);
	
	/**
	* Setter of <code>LDIFGroupImportWizard.userResultfilter</code> attribute. 
	* @param value the userResultfilter
	*/
	public void setUserResultfilter(final String value)
	{
		setUserResultfilter( getSession().getSessionContext(), value );
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.userRootDN</code> attribute. 
	* @return the userRootDN
	*/
	public abstract String getUserRootDN(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.userRootDN</code> attribute. 
	* @return the userRootDN
	*/
	public String getUserRootDN()
	{
		return getUserRootDN( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFGroupImportWizard.userRootDN</code> attribute. 
	* @param value the userRootDN
	*/
	public abstract void setUserRootDN(final SessionContext ctx, final String value);
	
	/**
	* Setter of <code>LDIFGroupImportWizard.userRootDN</code> attribute. 
	* @param value the userRootDN
	*/
	public void setUserRootDN(final String value)
	{
		setUserRootDN( getSession().getSessionContext(), value );
	}
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.userSearchFieldQualifier</code> attribute.
	* @return the userSearchFieldQualifier
	*/
	public abstract String getUserSearchFieldQualifier(final SessionContext ctx);
	
	/**
	* Getter of the <code>LDIFGroupImportWizard.userSearchFieldQualifier</code> attribute.
	* @return the userSearchFieldQualifier
	*/
	public String getUserSearchFieldQualifier()
	{
		return getUserSearchFieldQualifier( getSession().getSessionContext() );
	}
	
	/**
	* Setter of <code>LDIFGroupImportWizard.userSearchFieldQualifier</code> attribute. 
	* @param value the userSearchFieldQualifier
	*/
	public abstract void setUserSearchFieldQualifier(final SessionContext ctx, final String value);
	
	/**
	* Setter of <code>LDIFGroupImportWizard.userSearchFieldQualifier</code> attribute. 
	* @param value the userSearchFieldQualifier
	*/
	public void setUserSearchFieldQualifier(final String value)
	{
		setUserSearchFieldQualifier( getSession().getSessionContext(), value );
	}
	
}
