/*
 * Model of Job items, each accessor reading or writing one attribute through the persistence
 * context under the name constant declared here. The shared names match those of CronJobModel,
 * except that a job has a priority and no status, result, logs or job reference. BatchJobModel and
 * SessionTimeoutJobModel extend it.
 */
package de.hybris.platform.cronjob.model;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.CurrencyModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.cronjob.enums.JobLogLevel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type Job.
 */
public class JobModel extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Job";
	public static final String CODE = "code";
	public static final String LOGTODATABASE = "logToDatabase";
	public static final String LOGLEVELDATABASE = "logLevelDatabase";
	public static final String SESSIONUSER = "sessionUser";
	public static final String SESSIONLANGUAGE = "sessionLanguage";
	public static final String SESSIONCURRENCY = "sessionCurrency";
	public static final String ACTIVE = "active";
	public static final String PRIORITY = "priority";
	public static final String TRIGGERS = "triggers";

	public JobModel()
	{
		super();
	}

	public JobModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getCode()
	{
		return getPersistenceContext().getPropertyValue(CODE);
	}

	public void setCode(final String value)
	{
		getPersistenceContext().setPropertyValue(CODE, value);
	}

	/**
	 * Write only here: neither logToDatabase nor logLevelDatabase has a getter.
	 */
	public void setLogToDatabase(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(LOGTODATABASE, value);
	}

	public void setLogLevelDatabase(final JobLogLevel value)
	{
		getPersistenceContext().setPropertyValue(LOGLEVELDATABASE, value);
	}

	public UserModel getSessionUser()
	{
		return getPersistenceContext().getPropertyValue(SESSIONUSER);
	}

	/**
	 * Of the three session attributes, only the language can be set from this class.
	 */
	public LanguageModel getSessionLanguage()
	{
		return getPersistenceContext().getPropertyValue(SESSIONLANGUAGE);
	}

	public void setSessionLanguage(final LanguageModel value)
	{
		getPersistenceContext().setPropertyValue(SESSIONLANGUAGE, value);
	}

	public CurrencyModel getSessionCurrency()
	{
		return getPersistenceContext().getPropertyValue(SESSIONCURRENCY);
	}

	/**
	 * Only Boolean.TRUE counts as active; null and false both give false.
	 */
	public boolean isActive()
	{
		return Boolean.TRUE.equals(getPersistenceContext().getPropertyValue(ACTIVE));
	}

	/**
	 * Returns Integer rather than int, so a caller that unboxes a null result would throw
	 * NullPointerException.
	 */
	public Integer getPriority()
	{
		return getPersistenceContext().getPropertyValue(PRIORITY);
	}

	public void setPriority(final Integer value)
	{
		getPersistenceContext().setPropertyValue(PRIORITY, value);
	}

	public List<TriggerModel> getTriggers()
	{
		return getPersistenceContext().getPropertyValue(TRIGGERS);
	}

	/**
	 * Sets the whole list of triggers; each TriggerModel also holds its own job reference, set
	 * through TriggerModel.setJob.
	 */
	public void setTriggers(final List<TriggerModel> value)
	{
		getPersistenceContext().setPropertyValue(TRIGGERS, value);
	}
}
