package de.hybris.platform.btg.result.interceptor;

import de.hybris.platform.btg.enums.BTGResultScope;
import de.hybris.platform.btg.model.BTGAbstractResultModel;
import de.hybris.platform.servicelayer.interceptor.InterceptorContext;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;
import de.hybris.platform.servicelayer.keygenerator.KeyGenerator;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Interceptor that generates a sequence number for {@link BTGResult} and checks some conditions before {@link BTGResult}
 * was saved in the database.
 * 
 */
public class BTGResultInterceptor implements PrepareInterceptor
{
	private static final Logger LOG = Logger.getLogger(BTGAbstractResultModel.class);
	private KeyGenerator resultSequenceGenerator;

	/**
	 * Off by default, so the session-scope warning only appears when the flag is set.
	 */
	private boolean sessionScopeNotStoredInDatabase = false;

	/**
	 * Generates sequence number if it hasn't been set yet. Also checks if session scoped result is not saved in database
	 * if such condition was specified. Warning is printed into the logfile.
	 */
	@Override
	public void onPrepare(final Object model, final InterceptorContext ctx) throws InterceptorException
	{
		final BTGAbstractResultModel resultModel = (BTGAbstractResultModel) model;
		final String sequence = resultModel.getSequence();

		// Null and "" are both treated as unset. An existing sequence is never replaced, so
		// repeated saves keep the same number.
		if (StringUtils.isEmpty(sequence))
		{
			resultModel.setSequence((String) resultSequenceGenerator.generate());
		}

		// This only logs a warning. The session-scoped result is still saved.
		if (sessionScopeNotStoredInDatabase && BTGResultScope.SESSION.equals(resultModel.getResultScope()))
		{
			LOG.warn("Session scope results should not be stored in database");
		}
	}

	@Required
	public void setResultSequenceGenerator(final KeyGenerator resultSequenceGenerator)
	{
		this.resultSequenceGenerator = resultSequenceGenerator;
	}

	protected boolean isSessionScopeNotStoredInDatabase()
	{
		return sessionScopeNotStoredInDatabase;
	}

	public void setSessionScopeNotStoredInDatabase(final boolean sessionScopeNotStoredInDatabase)
	{
		this.sessionScopeNotStoredInDatabase = sessionScopeNotStoredInDatabase;
	}
}
