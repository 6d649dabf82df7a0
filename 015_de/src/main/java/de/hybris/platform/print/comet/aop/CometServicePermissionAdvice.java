/*
 * Decides whether an intercepted Comet call processor may run. Admin users always pass. For other
 * users, the decision depends on the processor's type: attribute setters need write access to the
 * item and to the session language, while a fixed set of other setters passes unchecked. Any other
 * call is refused with CHANGE_DENIED. The decision reads the current Jalo session user and the
 * call's second argument, taken as a string parameter map.
 */
package de.hybris.platform.print.comet.aop;

import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.SetAttributeCallProcessor;
import de.hybris.platform.print.comet.SetElementStatusCallProcessor;
import de.hybris.platform.print.comet.SetMediaContextCallProcessor;
import de.hybris.platform.print.comet.SetOSCallProcessor;
import de.hybris.platform.print.comet.SetPublicationCallProcessor;
import de.hybris.platform.print.comet.SetSessionLanguageCallProcessor;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.processors.SetClientLanguageCallProcessor;
import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.servicelayer.internal.jalo.ServicelayerManager;

import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class CometServicePermissionAdvice
{
	private final static Logger LOG = Logger.getLogger(CometServicePermissionAdvice.class);


	/**
	 * Lets the intercepted call processor proceed if the current user may perform the change, otherwise throws a
	 * {@link CometException} with {@code CHANGE_DENIED}.
	 */
	@SuppressWarnings(
	{ "unchecked", "boxing" })
	public Object checkPermissions(final ProceedingJoinPoint pjp) throws Throwable
	{
		final Object target = pjp.getTarget();
		final String className = target.getClass().getName();
		LOG.debug("Service: " + className + " intercepted.");

		final User currentUser = JaloSession.getCurrentSession().getUser();

		final Object[] args = pjp.getArgs();
		boolean hasWritePermission = false;
		// Admins short-circuit here, so no parameters are read and their calls pass even with no
		// arguments.
		if (currentUser != null && currentUser.isAdmin())
		{
			hasWritePermission = true;
		}
		else
		{
			// A non-admin call with a null or empty argument array keeps hasWritePermission false
			// and is denied.
			if (args != null && args.length > 0)
			{
				final Map<String, String> parameters = (Map<String, String>) args[1];
				final CometParameterMap paras = new CometParameterMap(parameters);

				if (target instanceof SetAttributeCallProcessor)
				{
					final Item item = paras.getItem();
					// Both checks must hold: an item the user may change is still refused when the
					// session language is not writable.
					final boolean hasGeneralWritePermission = AccessManager.getInstance().canChangeInstance(item);
					// the session language must be one of the writable languages
					boolean hasLanguageWritePermission = false;
					final Language currentLanguage = JaloSession.getCurrentSession().getSessionContext().getLanguage();
					final Set<Language> writableLanguages = ServicelayerManager.getInstance().getAllWritableLanguages();
					// A null set of writable languages is treated as if no language were writable.
					if (writableLanguages != null && writableLanguages.contains(currentLanguage))
					{
						hasLanguageWritePermission = true;
					}
					hasWritePermission = hasGeneralWritePermission && hasLanguageWritePermission;
				}
				else if (target instanceof SetSessionLanguageCallProcessor)
				{
					// Each listed non-attribute setter passes for any user; a processor type
					// matching none of these branches leaves the flag false and is denied.
					hasWritePermission = true;
				}
				else if (target instanceof SetElementStatusCallProcessor)
				{
					hasWritePermission = true;
				}
				else if (target instanceof SetMediaContextCallProcessor)
				{
					hasWritePermission = true;
				}
				else if (target instanceof SetOSCallProcessor)
				{
					hasWritePermission = true;
				}
				else if (target instanceof SetPublicationCallProcessor)
				{
					hasWritePermission = true;
				}
				else if (target instanceof SetClientLanguageCallProcessor)
				{
					hasWritePermission = true;
				}
			}
		}

		if (hasWritePermission)
		{
			// The processor runs only through proceed, and its result is returned unchanged.
			return pjp.proceed();
		}
		else
		{
			// Logs "[none]" when the session has no user.
			LOG.warn("Execution of " + className + " forbidden for user: " + (currentUser == null ? "[none]" : currentUser.getLogin()));
			throw new CometException(CometConstants.ResultCode.CHANGE_DENIED);
		}
	}


}
