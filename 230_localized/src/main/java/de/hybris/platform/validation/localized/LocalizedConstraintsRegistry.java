package de.hybris.platform.validation.localized;

import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.AttributeConstraintModel;
import de.hybris.platform.validation.services.ConstraintService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Required;

/**
 * Keeps record of translatable constraints for each model.
 */
public class LocalizedConstraintsRegistry
{
	private ConstraintService constraintService;
	private ConstraintModelValidator constraintValidator;
	private CommonI18NService commonI18NService;
	private volatile Map<String, TypeLocalizedConstraints> registryMap;

	/**
	 * Returns collection of translatable constraints for the model.
	 *
	 * @param clazz
	 *           Model class or model subclass
	 * @return Collection of localized constraints
	 */
	public TypeLocalizedConstraints get(final Class clazz)
	{
		final TypeLocalizedConstraints ret = getOrLoadLocalizedConstraintsGroupedByType().get(clazz.getName());
		// Lookup uses the exact class name only. A class without localized constraints gets a new
		// empty instance, which is not stored in the registry.
		return ret == null ? new TypeLocalizedConstraints(clazz.getName()) : ret;
	}

	/**
	 * Returns collection of translatable constraints grouped by the model type. If the collection has not yet been
	 * populated, method triggers it's loading.
	 *
	 * @return Initialized registry of localized constraints defined for models
	 */
	protected Map<String, TypeLocalizedConstraints> getOrLoadLocalizedConstraintsGroupedByType()
	{
		// Double-checked locking. The field is volatile so that other threads see the fully built
		// map once it is assigned.
		Map<String, TypeLocalizedConstraints> result = registryMap;
		if (result == null)
		{
			synchronized (this)
			{
				result = registryMap;
				if (result == null)
				{
					// The map is completely loaded before it is published, so readers never see a
					// partly filled registry.
					result = new ConcurrentHashMap<>(loadLocalizedConstraintsGroupedByType());
					registryMap = result;
				}
			}
		}
		return result;
	}

	/**
	 * Resets the registry to its uninitialized state, so that it will be initialized again on the next invocation of
	 * {@link LocalizedConstraintsRegistry#getOrLoadLocalizedConstraintsGroupedByType()}
	 *
	 */
	public void reload()
	{
		// The next call to getOrLoadLocalizedConstraintsGroupedByType() rebuilds the registry.
		// Callers already holding the old map keep using it.
		registryMap = null;
	}

	/**
	 * Loads localized constraints. It retrieves and validates all constraint definitions, filters only those that are
	 * valid and localized. Then it groups them by the model type.
	 *
	 * @return Collection of localized constraints grouped by the model type
	 */
	protected Map<String, TypeLocalizedConstraints> loadLocalizedConstraintsGroupedByType()
	{
		final Map<String, TypeLocalizedConstraints> typeLocalizedConstraints = new HashMap<>();
		for (final AbstractConstraintModel constraint : constraintService.getAllConstraints())
		{
			// The validator runs first and sees every constraint, including non-localized ones.
			// Only constraints it accepts are checked for localization.
			if (constraintValidator.checkAndDisableInvalidConstraints(constraint) && isLocalizedConstraint(constraint))
			{
				// Constraints are grouped by the name of their target type, and each group is
				// created on first use.
				final String className = constraint.getTarget().getName();
				if (!typeLocalizedConstraints.containsKey(className))
				{
					typeLocalizedConstraints.put(className, new TypeLocalizedConstraints(className));
				}

				typeLocalizedConstraints.get(className).addConstraint(createLocalizedAttributeConstraint(constraint));
			}
		}
		return typeLocalizedConstraints;
	}

	protected LocalizedAttributeConstraint createLocalizedAttributeConstraint(final AbstractConstraintModel constraint)
	{
		// The cast relies on isLocalizedConstraint having admitted only AttributeConstraintModel
		// instances.
		final AttributeConstraintModel attributeConstraint = (AttributeConstraintModel) constraint;
		return new LocalizedAttributeConstraint(attributeConstraint, languagesToLocales(attributeConstraint));
	}

	private List<Locale> languagesToLocales(final AttributeConstraintModel attributeConstraint)
	{
		final List<Locale> languages = new ArrayList<>();
		for (final LanguageModel lang : attributeConstraint.getLanguages())
		{
			// Locales keep the order of the constraint's language list.
			final Locale locale = commonI18NService.getLocaleForIsoCode(lang.getIsocode());
			languages.add(locale);
		}
		return languages;
	}

	/**
	 * Checks whether the constraint is the one that for sure should be validated in different languages. For now assumes
	 * that anything that is AttributeConstraint and has at least one language defined should be validated in all
	 * languages mentioned in that constraint.
	 *
	 * @param constraint
	 *           Constraint to be verified
	 * @return true if the provided constraint has to be validated in all defined languages
	 */
	protected boolean isLocalizedConstraint(final AbstractConstraintModel constraint)
	{
		// A constraint with an empty language list is not treated as localized.
		if (constraint instanceof AttributeConstraintModel && ((AttributeConstraintModel) constraint).getLanguages().size() > 0)
		{
			return true;
		}
		return false;
	}

	@Required
	public void setConstraintService(final ConstraintService constraintService)
	{
		this.constraintService = constraintService;
	}

	@Required
	public void setConstraintValidator(final ConstraintModelValidator constraintValidator)
	{
		this.constraintValidator = constraintValidator;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}
}
