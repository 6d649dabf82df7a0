/*
 * Answers the cockpit's questions about languages, the current user and type permissions by
 * delegating to the platform's i18n, user and permission-checking services, which the three
 * required setters inject before any call. Every language method except getCurrentLanguage builds
 * on getAvailableLanguages, so the ISO codes, the readable languages and the locale lookup all see
 * the same active languages in the same order.
 */
package de.hybris.platform.cockpit.services.impl;

import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.core.model.user.EmployeeModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.security.permissions.PermissionCheckResult;
import de.hybris.platform.servicelayer.security.permissions.PermissionCheckingService;
import de.hybris.platform.servicelayer.user.UserService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;


/**
 * The system service on the platform's i18n, user and permission services. A type permission that no entry grants or
 * denies counts as granted for an employee, as refused for any other user.
 */
public class SystemServiceImpl implements SystemService
{
	private CommonI18NService commonI18NService;
	private UserService userService;
	private PermissionCheckingService permissionCheckingService;

	@Override
	public List<LanguageModel> getAvailableLanguages()
	{
		final List<LanguageModel> languages = new ArrayList<LanguageModel>();
		for (final LanguageModel language : commonI18NService.getAllLanguages())
		{
			// Boolean.TRUE.equals treats a null active flag as inactive instead of failing on
			// unboxing.
			if (Boolean.TRUE.equals(language.getActive()))
			{
				languages.add(language);
			}
		}
		return languages;
	}

	@Override
	public Set<String> getAvailableLanguageIsos()
	{
		// The LinkedHashSet keeps the order of the available languages and holds each ISO code
		// once.
		final Set<String> isos = new LinkedHashSet<String>();
		for (final LanguageModel language : getAvailableLanguages())
		{
			isos.add(language.getIsocode());
		}
		return isos;
	}

	@Override
	public Set<LanguageModel> getAllReadableLanguages()
	{
		return new LinkedHashSet<LanguageModel>(getAvailableLanguages());
	}

	@Override
	public LanguageModel getCurrentLanguage()
	{
		return commonI18NService.getCurrentLanguage();
	}

	@Override
	public LanguageModel getLanguageForLocale(final Locale locale)
	{
		// The locale must not be null. An ISO code equal to the whole locale, such as "de_CH" for
		// de_CH, is returned at once. One equal to its language part, such as "de", is only
		// remembered, and a later such match replaces an earlier one.
		LanguageModel byLanguage = null;
		for (final LanguageModel language : getAvailableLanguages())
		{
			if (language.getIsocode().equalsIgnoreCase(locale.toString()))
			{
				return language;
			}
			if (language.getIsocode().equalsIgnoreCase(locale.getLanguage()))
			{
				byLanguage = language;
			}
		}
		return byLanguage;
	}

	@Override
	public UserModel getCurrentUser()
	{
		return userService.getCurrentUser();
	}

	@Override
	public boolean checkPermissionOn(final String typeCode, final String permission)
	{
		final UserModel user = getCurrentUser();
		final PermissionCheckResult result = permissionCheckingService.checkTypePermission(typeCode, user, permission);
		// A result that neither grants nor denies falls through to the employee rule below.
		if (result.isGranted() || result.isDenied())
		{
			return result.isGranted();
		}
		return user instanceof EmployeeModel;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

	@Required
	public void setPermissionCheckingService(final PermissionCheckingService permissionCheckingService)
	{
		this.permissionCheckingService = permissionCheckingService;
	}
}
