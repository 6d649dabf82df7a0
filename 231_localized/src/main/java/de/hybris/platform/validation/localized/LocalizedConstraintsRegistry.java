package de.hybris.platform.validation.localized;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;
import de.hybris.platform.validation.services.ConstraintService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;

public class LocalizedConstraintsRegistry
{
	private ConstraintService constraintService;
	private ConstraintModelValidator constraintValidator;
	private CommonI18NService commonI18NService;

	private volatile Map<String, TypeLocalizedConstraints> registryMap;

	public TypeLocalizedConstraints get(final Class clazz)
	{
		TypeLocalizedConstraints ret = getOrLoadLocalizedConstraintsGroupedByType().get(clazz.getName());
		// Classes without localized constraints get a new empty holder, never null; it is not
		// stored in the map.
		return ret == null ? new TypeLocalizedConstraints(clazz.getName()) : ret;
	}

	protected Map<String, TypeLocalizedConstraints> getOrLoadLocalizedConstraintsGroupedByType()
	{
		// Read the volatile field once into a local, so a concurrent reload() setting it to null
		// cannot make this method return null after the check.
		Map<String, TypeLocalizedConstraints> ret = registryMap;
		if (ret == null)
		{
			synchronized (this)
			{
				ret = registryMap;
				if (ret == null)
				{
					// Published only after the whole map is built and wrapped read-only, so other
					// threads never see a partly filled map.
					registryMap = ret = Collections.unmodifiableMap(loadLocalizedConstraintsGroupedByType());
				}
			}
		}
		return ret;
	}

	public void reload()
	{
		// The map is rebuilt lazily on the next get(), not here.
		registryMap = null;
	}

	/**
	 * Loads localized constraints.
	 * 
	 * @return map of localized constraints grouped by classes. Map key is target class name as a string.
	 */
	protected Map<String, TypeLocalizedConstraints> loadLocalizedConstraintsGroupedByType()
	{
		Map<String, TypeLocalizedConstraints> typeLocalizedConstraints = new HashMap<String, TypeLocalizedConstraints>();

		for (final AbstractConstraintModel constraint : constraintService.getAllConstraints())
		{
			// The validator is left of the short-circuit, so it runs on every constraint,
			// including non-localized ones.
			if (constraintValidator.checkAndDisableInvalidConstraints(constraint) && isLocalizedConstraint(constraint))
			{

				// Keyed by class name, matching the clazz.getName() lookup in get().
				String className = constraint.getTarget().getName();
				if (!typeLocalizedConstraints.containsKey(className))
				{
					typeLocalizedConstraints.put(className, new TypeLocalizedConstraints(className));
				}
				typeLocalizedConstraints.get(className).addConstraint(createLocalizedAttributeConstraint(constraint));
			}
		}

		return typeLocalizedConstraints;
	}

	/**
	 * Creates {@link LocalizedAttributeConstraint} from {@link AbstractConstraintModel} creating locales from language
	 * codes in model.
	 */
	protected LocalizedAttributeConstraint createLocalizedAttributeConstraint(AbstractConstraintModel constraint)
	{
		// Only reached after isLocalizedConstraint passed, so the cast holds.
		final AttributeConstraintModel attributeConstraint = (AttributeConstraintModel) constraint;
		return new LocalizedAttributeConstraint(attributeConstraint, languagesToLocales(attributeConstraint));
	}

	/**
	 * Converts languages from {@link AttributeConstraintModel} to their corresponding {@link Locale}.
	 */
	private List<Locale> languagesToLocales(AttributeConstraintModel attributeConstraint)
	{
		List<Locale> languages = new ArrayList<Locale>();
		for (LanguageModel lang : attributeConstraint.getLanguages())
		{
			// One locale per language, in the order the model returns them.
			Locale locale = commonI18NService.getLocaleForIsoCode(lang.getIsocode());
			languages.add(locale);
		}
		return languages;
	}

	/**
	 * Checks if the constraint is a localized constraint.
	 * 
	 * @param constraint
	 *           constraint to be checked.
	 * @return {@code true} if the constraint is a localized constraint, {@code false} otherwise.
	 */
	protected boolean isLocalizedConstraint(final AbstractConstraintModel constraint)
	{
		// The instanceof check must come first, because the cast depends on it.
		if (constraint instanceof AttributeConstraintModel && ((AttributeConstraintModel) constraint).getLanguages().size() > 0)
		{
			// localized only if languages are not empty
			return true;
		}
		return false;
	}

	/**
	 * @param constraintService
	 *           IoC required {@link ConstraintService} to retrieve full set of constraints.
	 */
	@Required
	public void setConstraintService(final ConstraintService constraintService)
	{
		this.constraintService = constraintService;
	}

	@Required
	public void setConstraintValidator(ConstraintModelValidator constraintValidator)
	{
		this.constraintValidator = constraintValidator;
	}

	@Required
	public void setCommonI18NService(CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}


}
