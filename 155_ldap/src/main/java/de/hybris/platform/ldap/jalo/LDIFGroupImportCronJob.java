package de.hybris.platform.ldap.jalo;

import de.hybris.platform.jalo.SessionContext;


/**
 * The jalo item of the type LDIFGroupImportCronJob: an LDIF import of groups that can also import the users below a
 * root DN of the directory, those that have the user search attribute.
 */
public class LDIFGroupImportCronJob extends LDIFImportCronJob
{
	private static final long serialVersionUID = 1L;

	public static final String USERSEARCHFIELDQUALIFIER = "userSearchFieldQualifier";
	public static final String USERROOTDN = "userRootDN";
	public static final String USERRESULTFILTER = "userResultfilter";
	public static final String IMPORTUSERS = "importUsers";
	public static final String CODEEXECUTION = "codeExecution";

	/**
	 * @return the attribute that the directory's user entries have
	 */
	public String getUserSearchFieldQualifier(final SessionContext ctx)
	{
		return (String) getProperty(ctx, USERSEARCHFIELDQUALIFIER);
	}

	public void setUserSearchFieldQualifier(final SessionContext ctx, final String value)
	{
		setProperty(ctx, USERSEARCHFIELDQUALIFIER, value);
	}

	/**
	 * @return the DN below which the users are searched
	 */
	public String getUserRootDN(final SessionContext ctx)
	{
		return (String) getProperty(ctx, USERROOTDN);
	}

	public void setUserRootDN(final SessionContext ctx, final String value)
	{
		setProperty(ctx, USERROOTDN, value);
	}

	/**
	 * @return the attributes of the user entries that are read, comma separated (all if empty)
	 */
	public String getUserResultfilter(final SessionContext ctx)
	{
		return (String) getProperty(ctx, USERRESULTFILTER);
	}

	public void setUserResultfilter(final SessionContext ctx, final String value)
	{
		setProperty(ctx, USERRESULTFILTER, value);
	}

	public Boolean isImportUsers(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, IMPORTUSERS);
	}

	public void setImportUsers(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, IMPORTUSERS, value);
	}

	public Boolean isCodeExecution(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, CODEEXECUTION);
	}

	public void setCodeExecution(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, CODEEXECUTION, value);
	}
}
